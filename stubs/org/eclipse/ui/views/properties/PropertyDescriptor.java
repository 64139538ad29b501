// Stand-in for the host: a property's ID and label.
package org.eclipse.ui.views.properties;

public class PropertyDescriptor implements IPropertyDescriptor {
	private final Object id;

	public PropertyDescriptor(Object id, String displayName) {
		this.id = id;
	}

	public Object getId() {
		return id;
	}
}
