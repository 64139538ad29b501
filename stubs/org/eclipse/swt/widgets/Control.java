// Stand-in for the host: a widget held by its parent composite.
package org.eclipse.swt.widgets;

public abstract class Control extends Widget {
	private final Composite parent;

	public Control(Composite parent, int style) {
		this.parent = parent;
		if (parent != null) {
			parent.children.add(this);
		}
	}

	public Shell getShell() {
		return parent.getShell();
	}
}
