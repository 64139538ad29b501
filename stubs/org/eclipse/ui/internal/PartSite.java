// Stand-in for the host: the site of a view or editor, with a tool bar of its own.
package org.eclipse.ui.internal;

import org.eclipse.jface.action.ContributionManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbenchPage;

public class PartSite implements IViewSite, IActionBars {
	private final Workbench workbench;
	private final IToolBarManager toolBar = new ContributionManager();

	PartSite(Workbench workbench) {
		this.workbench = workbench;
	}

	public IWorkbenchPage getPage() {
		return workbench;
	}

	public Shell getShell() {
		return workbench.getShell();
	}

	public IActionBars getActionBars() {
		return this;
	}

	public IToolBarManager getToolBarManager() {
		return toolBar;
	}
}
