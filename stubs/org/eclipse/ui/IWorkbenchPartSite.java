// Stand-in for the host: where a part lives.
package org.eclipse.ui;

import org.eclipse.swt.widgets.Shell;

public interface IWorkbenchPartSite {
	public IWorkbenchPage getPage();

	public Shell getShell();
}
