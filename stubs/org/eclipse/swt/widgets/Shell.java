// Stand-in for the host: a window; an open shell is known to the display until disposed.
package org.eclipse.swt.widgets;

public class Shell extends Composite {
	public Shell() {
		super(null, 0);
		Display.getDefault().shells.add(this);
	}

	public Shell(Shell parent) {
		this();
	}

	public Shell getShell() {
		return this;
	}

	public void dispose() {
		super.dispose();
		Display.getDefault().shells.remove(this);
	}
}
