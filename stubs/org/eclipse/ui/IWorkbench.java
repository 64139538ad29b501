// Stand-in for the host: the workbench.
package org.eclipse.ui;

import org.eclipse.ui.themes.IThemeManager;

public interface IWorkbench {
	public IWorkbenchWindow getActiveWorkbenchWindow();

	public IThemeManager getThemeManager();
}
