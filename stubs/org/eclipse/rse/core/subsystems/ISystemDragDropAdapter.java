// Stand-in for the host: the part of an element's adapter that drag and drop uses.
package org.eclipse.rse.core.subsystems;

import org.eclipse.core.runtime.IProgressMonitor;

public interface ISystemDragDropAdapter {
	public String getAbsoluteName(Object element);

	public boolean canDrag(Object element);

	public Object doDrag(Object element, boolean sameSystemType, IProgressMonitor monitor);
}
