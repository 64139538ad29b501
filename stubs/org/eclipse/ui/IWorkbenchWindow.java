// Stand-in for the host: a workbench window.
package org.eclipse.ui;

import org.eclipse.swt.widgets.Shell;

public interface IWorkbenchWindow {
	public Shell getShell();

	public IWorkbenchPage getActivePage();
}
