// Stand-in for the host: the registry of profiles, connections and subsystems, and of the
// listeners for change events.
package org.eclipse.rse.core.model;

import org.eclipse.rse.core.events.ISystemResourceChangeListener;
import org.eclipse.rse.core.events.SystemResourceChangeEvent;
import org.eclipse.rse.core.subsystems.ISubSystem;

public interface ISystemRegistry {
	public IHost createHost(String profileName, String hostName);

	public void addSubSystem(ISubSystem subSystem);

	public ISystemProfile getSystemProfile(String profileName);

	public IHost getHost(ISystemProfile profile, String hostName);

	/**
	 * Takes the absolute name, profile.connection:subsystemConfigurationId.
	 */
	public ISubSystem getSubSystem(String absoluteSubSystemName);

	public String getAbsoluteNameForSubSystem(ISubSystem subSystem);

	public void addSystemResourceChangeListener(ISystemResourceChangeListener listener);

	public void fireEvent(SystemResourceChangeEvent event);
}
