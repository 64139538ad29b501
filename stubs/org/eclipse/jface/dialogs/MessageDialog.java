// Stand-in for the host: a message dialog; opening it prints its title and message.
package org.eclipse.jface.dialogs;

import org.eclipse.jface.window.Window;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Shell;

public class MessageDialog extends Window {
	public static final int INFORMATION = 2;

	private final String title;
	private final String message;

	public MessageDialog(Shell parentShell, String title, Image titleImage, String message, int kind, String[] buttonLabels, int defaultIndex) {
		super(parentShell);
		this.title = title;
		this.message = message;
	}

	public int open() {
		System.out.println(title + ": " + message); //$NON-NLS-1$
		return super.open();
	}
}
