// Stand-in for the host: whether each side of a compare may be edited.
package org.eclipse.compare;

public class CompareConfiguration {
	private boolean leftEditable = true;
	private boolean rightEditable = true;

	public void setLeftEditable(boolean editable) {
		leftEditable = editable;
	}

	public boolean isLeftEditable() {
		return leftEditable;
	}

	public void setRightEditable(boolean editable) {
		rightEditable = editable;
	}

	public boolean isRightEditable() {
		return rightEditable;
	}
}
