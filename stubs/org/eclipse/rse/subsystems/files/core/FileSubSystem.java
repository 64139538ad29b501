// Stand-in for the host: a file subsystem whose remote file system is a local folder; a remote
// path is resolved against that folder.
package org.eclipse.rse.subsystems.files.core;

import java.io.File;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.rse.core.RSECorePlugin;
import org.eclipse.rse.core.events.SystemResourceChangeEvent;
import org.eclipse.rse.core.model.IHost;
import org.eclipse.rse.core.model.IRSECallback;
import org.eclipse.rse.core.subsystems.ISubSystem;

public class FileSubSystem implements ISubSystem {
	private final IHost host;
	private final File root;
	private boolean connected;

	public FileSubSystem(IHost host, File root) {
		this.host = host;
		this.root = root;
	}

	File getRoot() {
		return root;
	}

	public IHost getHost() {
		return host;
	}

	public String getHostAliasName() {
		return host.getAliasName();
	}

	public String getConfigurationId() {
		return "files"; //$NON-NLS-1$
	}

	public boolean isConnected() {
		return connected;
	}

	/**
	 * forcePrompt is ignored and nothing is contacted: unlike RSE, which connects in a background
	 * job, this sets the flag and calls back at once on the caller's thread.
	 */
	public void connect(boolean forcePrompt, IRSECallback callback) {
		setConnected(true);
		if (callback != null) {
			callback.done(Status.OK_STATUS, this);
		}
	}

	public void disconnect() {
		setConnected(false);
	}

	private void setConnected(boolean connected) {
		this.connected = connected;
		RSECorePlugin.getTheSystemRegistry().fireEvent(new SystemResourceChangeEvent(this, 82, this));
	}

	public Object getObjectWithAbsoluteName(String key, IProgressMonitor monitor) {
		return new RemoteFile(this, key);
	}
}
