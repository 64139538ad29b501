// Stand-in for the host: describes one property shown in the Properties view.
package org.eclipse.ui.views.properties;

public interface IPropertyDescriptor {
	public Object getId();
}
