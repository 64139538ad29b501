// Stand-in for the host: creates the widgets of a dialog.
package org.eclipse.rse.ui;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class SystemWidgetHelpers {
	/**
	 * numColumns is ignored and no grid layout is set, unlike RSE.
	 */
	public static Composite createComposite(Composite parent, int numColumns) {
		return new Composite(parent, SWT.NONE);
	}

	public static Label createLabel(Composite parent, String text) {
		Label label = new Label(parent, SWT.NONE);
		label.setText(text);
		return label;
	}

	public static Text createTextField(Composite parent, String helpId) {
		return new Text(parent, SWT.BORDER);
	}
}
