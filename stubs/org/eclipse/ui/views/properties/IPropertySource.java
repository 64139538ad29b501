// Stand-in for the host: what the Properties view shows of an element.
package org.eclipse.ui.views.properties;

public interface IPropertySource {
	public IPropertyDescriptor[] getPropertyDescriptors();

	public Object getPropertyValue(Object id);
}
