// Stand-in for the host: the base of the framework's plug-ins; logs to standard error.
package org.eclipse.rse.ui;

import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public abstract class SystemBasePlugin extends AbstractUIPlugin {
	public static void logError(String message) {
		logError(message, null);
	}

	public static void logError(String message, Throwable exception) {
		System.err.println("ERROR " + message + (exception == null ? "" : ": " + exception)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	public static void logWarning(String message) {
		System.err.println("WARNING " + message); //$NON-NLS-1$
	}

	public static IWorkbenchWindow getActiveWorkbenchWindow() {
		return PlatformUI.getWorkbench().getActiveWorkbenchWindow();
	}
}
