// Stand-in for the host: what is selected in a view.
package org.eclipse.jface.viewers;

public interface ISelection {
	public boolean isEmpty();
}
