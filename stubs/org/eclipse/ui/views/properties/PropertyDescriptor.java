// Stand-in for the host: a property's ID and label.
package org.eclipse.ui.views.properties;

public class PropertyDescriptor implements IPropertyDescriptor {
	private final Object id;
	private final String displayName;

	public PropertyDescriptor(Object id, String displayName) {
		this.id = id;
		this.displayName = displayName;
	}

	public Object getId() {
		return id;
	}

	public String getDisplayName() {
		return displayName;
	}
}
