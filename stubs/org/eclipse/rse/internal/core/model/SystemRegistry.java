// Stand-in for the host: keeps connections and subsystems in memory and hands each event to
// every listener.
package org.eclipse.rse.internal.core.model;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.rse.core.events.ISystemResourceChangeListener;
import org.eclipse.rse.core.events.SystemResourceChangeEvent;
import org.eclipse.rse.core.model.IHost;
import org.eclipse.rse.core.model.ISystemProfile;
import org.eclipse.rse.core.model.ISystemRegistry;
import org.eclipse.rse.core.subsystems.ISubSystem;

public class SystemRegistry implements ISystemRegistry {
	private final List hosts = new CopyOnWriteArrayList();
	private final List subSystems = new CopyOnWriteArrayList();
	private final List listeners = new CopyOnWriteArrayList();

	public IHost createHost(final String profileName, final String hostName) {
		IHost host = new IHost() {
			public String getAliasName() {
				return hostName;
			}

			public ISystemProfile getSystemProfile() {
				return getProfile(profileName);
			}
		};
		hosts.add(host);
		return host;
	}

	public void addSubSystem(ISubSystem subSystem) {
		subSystems.add(subSystem);
	}

	public ISystemProfile getSystemProfile(String profileName) {
		for (Object host : hosts) {
			if (((IHost) host).getSystemProfile().getName().equals(profileName)) {
				return getProfile(profileName);
			}
		}
		return null;
	}

	/**
	 * Each call makes a new profile that holds only the name, where the RSE registry returns its
	 * one stored profile, so compare profiles by name in this stub.
	 */
	private static ISystemProfile getProfile(final String profileName) {
		return new ISystemProfile() {
			public String getName() {
				return profileName;
			}
		};
	}

	public IHost getHost(ISystemProfile profile, String hostName) {
		for (Object host : hosts) {
			if (((IHost) host).getAliasName().equals(hostName) && ((IHost) host).getSystemProfile().getName().equals(profile.getName())) {
				return (IHost) host;
			}
		}
		return null;
	}

	public ISubSystem getSubSystem(String absoluteSubSystemName) {
		for (Object subSystem : subSystems) {
			if (getAbsoluteNameForSubSystem((ISubSystem) subSystem).equals(absoluteSubSystemName)) {
				return (ISubSystem) subSystem;
			}
		}
		return null;
	}

	public String getAbsoluteNameForSubSystem(ISubSystem subSystem) {
		IHost host = subSystem.getHost();
		return host.getSystemProfile().getName() + "." + host.getAliasName() + ":" + subSystem.getConfigurationId(); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public void addSystemResourceChangeListener(ISystemResourceChangeListener listener) {
		listeners.add(listener);
	}

	public void fireEvent(SystemResourceChangeEvent event) {
		for (Object listener : listeners) {
			((ISystemResourceChangeListener) listener).systemResourceChanged(event);
		}
	}
}
