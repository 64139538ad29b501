// Stand-in for the host: a view that can be told what to select and reveal.
package org.eclipse.ui.part;

import org.eclipse.jface.viewers.ISelection;

public interface ISetSelectionTarget {
	public void selectReveal(ISelection selection);
}
