// Stand-in for the host: the dialogs' button IDs and labels.
package org.eclipse.jface.dialogs;

public interface IDialogConstants {
	public static final int OK_ID = 0;
	public static final int CANCEL_ID = 1;
	public static final String OK_LABEL = "OK"; //$NON-NLS-1$
	public static final String CANCEL_LABEL = "Cancel"; //$NON-NLS-1$
}
