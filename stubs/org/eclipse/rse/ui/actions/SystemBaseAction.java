// Stand-in for the host: the base of the framework's actions, which keep the shell and the
// selection they act on.
package org.eclipse.rse.ui.actions;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Shell;

public abstract class SystemBaseAction extends Action {
	private final Shell shell;
	private IStructuredSelection selection;
	private String contextMenuGroup;

	public SystemBaseAction(String text, Shell shell) {
		super(text);
		this.shell = shell;
	}

	public Shell getShell() {
		return shell;
	}

	public void setContextMenuGroup(String group) {
		contextMenuGroup = group;
	}

	public void updateSelection(IStructuredSelection selection) {
		this.selection = selection;
	}

	public IStructuredSelection getSelection() {
		return selection;
	}
}
