// Stand-in for the host: a label that keeps its text.
package org.eclipse.swt.widgets;

public class Label extends Control {
	private String text = ""; //$NON-NLS-1$

	public Label(Composite parent, int style) {
		super(parent, style);
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}
}
