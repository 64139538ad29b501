// Stand-in for the host: gives the workbench.
package org.eclipse.ui;

import org.eclipse.ui.internal.Workbench;

public final class PlatformUI {
	public static IWorkbench getWorkbench() {
		return Workbench.getInstance();
	}
}
