// Stand-in for the host: a dialog with the subclass's contents and OK and Cancel buttons.
package org.eclipse.rse.ui.dialogs;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;

public abstract class SystemPromptDialog extends Window {
	/**
	 * The title is dropped, so the shell shows none, unlike the RSE dialog, which sets it.
	 */
	public SystemPromptDialog(Shell shell, String title) {
		super(shell);
	}

	protected abstract Control createInner(Composite parent);

	protected Control getInitialFocusControl() {
		return null;
	}

	protected Control createContents(Composite parent) {
		createInner(parent);
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL);
		createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL);
		return parent;
	}

	private void createButton(Composite parent, final int id, String label) {
		Button button = new Button(parent, SWT.PUSH);
		button.setText(label);
		button.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				buttonPressed(id);
			}
		});
	}

	protected void buttonPressed(int buttonId) {
		setReturnCode(buttonId);
		close();
	}
}
