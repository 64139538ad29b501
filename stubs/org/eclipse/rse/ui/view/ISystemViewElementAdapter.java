// Stand-in for the host: the adapter through which views show an element and act on it.
package org.eclipse.rse.ui.view;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.rse.core.subsystems.ISubSystem;
import org.eclipse.rse.core.subsystems.ISystemDragDropAdapter;
import org.eclipse.rse.ui.SystemMenuManager;
import org.eclipse.swt.widgets.Shell;

/**
 * Declares only a handful of the methods of RSE's ISystemViewElementAdapter, which has many more.
 */
public interface ISystemViewElementAdapter extends ISystemDragDropAdapter {
	public ISubSystem getSubSystem(Object element);

	public String getName(Object element);

	public String getText(Object element);

	public ImageDescriptor getImageDescriptor(Object element);

	public boolean exists(Object element);

	public Object getParent(Object element);

	public Object[] getChildren(IAdaptable element, IProgressMonitor monitor);

	public boolean handleDoubleClick(Object element);

	public void addActions(SystemMenuManager menu, IStructuredSelection selection, Shell shell, String menuGroup);

	public boolean showOpenViewActions(Object element);
}
