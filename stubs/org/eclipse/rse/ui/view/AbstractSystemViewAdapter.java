// Stand-in for the host: the base of view adapters, which answers plainly where a subclass
// does not, and serves as the property source of the element it is handed.
package org.eclipse.rse.ui.view;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.rse.core.subsystems.ISubSystem;
import org.eclipse.rse.ui.SystemMenuManager;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.PropertyDescriptor;

public abstract class AbstractSystemViewAdapter implements ISystemViewElementAdapter, IPropertySource {
	protected Object propertySourceInput;

	public void setPropertySourceInput(Object propertySourceInput) {
		this.propertySourceInput = propertySourceInput;
	}

	public String getText(Object element) {
		return null;
	}

	public String getName(Object element) {
		return getText(element);
	}

	public String getAbsoluteName(Object element) {
		return null;
	}

	public String getAbsoluteNameForTransfer(Object element) {
		return getAbsoluteName(element);
	}

	public ISubSystem getSubSystem(Object element) {
		return null;
	}

	public ImageDescriptor getImageDescriptor(Object element) {
		return null;
	}

	public boolean exists(Object element) {
		return true;
	}

	public Object getParent(Object element) {
		return null;
	}

	public Object[] getChildren(IAdaptable element, IProgressMonitor monitor) {
		return new Object[0];
	}

	public boolean handleDoubleClick(Object element) {
		return false;
	}

	public void addActions(SystemMenuManager menu, IStructuredSelection selection, Shell shell, String menuGroup) {
	}

	public boolean showOpenViewActions(Object element) {
		return false;
	}

	public boolean canDrag(Object element) {
		return false;
	}

	public Object doDrag(Object element, boolean sameSystemType, IProgressMonitor monitor) {
		return null;
	}

	public boolean testAttribute(Object target, String name, String value) {
		return false;
	}

	/**
	 * The description is dropped, where the RSE version also sets it on the descriptor.
	 */
	protected PropertyDescriptor createSimplePropertyDescriptor(String key, String label, String description) {
		return new PropertyDescriptor(key, label);
	}

	protected IPropertyDescriptor[] internalGetPropertyDescriptors() {
		return new IPropertyDescriptor[0];
	}

	protected Object internalGetPropertyValue(Object key) {
		return null;
	}

	/**
	 * Gives only the subclass's descriptors, where RSE first adds its common ones, such as name
	 * and type.
	 */
	public IPropertyDescriptor[] getPropertyDescriptors() {
		return internalGetPropertyDescriptors();
	}

	public Object getPropertyValue(Object id) {
		return internalGetPropertyValue(id);
	}
}
