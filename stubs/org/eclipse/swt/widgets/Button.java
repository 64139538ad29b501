// Stand-in for the host: a button; its selection listeners run when SWT.Selection is notified.
package org.eclipse.swt.widgets;

public class Button extends Label {
	public Button(Composite parent, int style) {
		super(parent, style);
	}
}
