// Stand-in for the host: the framework's core plug-in, which gives the system registry.
package org.eclipse.rse.core;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.rse.core.model.ISystemRegistry;
import org.eclipse.rse.internal.core.model.SystemRegistry;

public class RSECorePlugin {
	private static final ISystemRegistry registry = new SystemRegistry();

	public static ISystemRegistry getTheSystemRegistry() {
		return registry;
	}

	/**
	 * The registry here is ready from the start.
	 */
	public static IStatus waitForInitCompletion() throws InterruptedException {
		return Status.OK_STATUS;
	}
}
