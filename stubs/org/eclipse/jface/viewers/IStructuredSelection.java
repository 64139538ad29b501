// Stand-in for the host: a selection of elements.
package org.eclipse.jface.viewers;

import java.util.Iterator;

public interface IStructuredSelection extends ISelection {
	public Object getFirstElement();

	public Iterator iterator();

	public int size();

	public Object[] toArray();
}
