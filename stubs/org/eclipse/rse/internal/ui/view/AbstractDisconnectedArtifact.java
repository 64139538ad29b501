// Stand-in for the host: stands for a remote object while its subsystem is disconnected.
package org.eclipse.rse.internal.ui.view;

import org.eclipse.rse.core.subsystems.ISubSystem;

public abstract class AbstractDisconnectedArtifact {
	private final ISubSystem subSystem;
	private final String remoteID;

	protected AbstractDisconnectedArtifact(ISubSystem subSystem, String remoteID) {
		this.subSystem = subSystem;
		this.remoteID = remoteID;
	}

	public ISubSystem getSubSystem() {
		return subSystem;
	}

	public String getRemoteID() {
		return remoteID;
	}
}
