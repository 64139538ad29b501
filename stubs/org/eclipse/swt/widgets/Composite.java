// Stand-in for the host: a control that holds other controls.
package org.eclipse.swt.widgets;

import java.util.ArrayList;
import java.util.List;

public class Composite extends Control {
	final List children = new ArrayList();

	public Composite(Composite parent, int style) {
		super(parent, style);
	}

	public Control[] getChildren() {
		return (Control[]) children.toArray(new Control[children.size()]);
	}
}
