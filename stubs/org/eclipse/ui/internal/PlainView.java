// Stand-in for the host: a view of the host's own, such as Remote Systems; it keeps the
// selection it is handed.
package org.eclipse.ui.internal;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.part.ISetSelectionTarget;
import org.eclipse.ui.part.ViewPart;

public class PlainView extends ViewPart implements ISetSelectionTarget {
	private ISelection selection;

	public void createPartControl(Composite parent) {
	}

	public void selectReveal(ISelection selection) {
		this.selection = selection;
	}

	public ISelection getSelection() {
		return selection;
	}
}
