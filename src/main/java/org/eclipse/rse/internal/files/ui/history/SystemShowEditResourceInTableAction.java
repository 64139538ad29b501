package org.eclipse.rse.internal.files.ui.history;

import org.eclipse.rse.internal.files.ui.FileResources;
import org.eclipse.swt.widgets.Shell;

/**
 * Shows the selected edit history entry's remote resource in the Remote System Details view.
 */
public class SystemShowEditResourceInTableAction extends SystemShowEditResourceInRemoteSystemsAction
{
	public SystemShowEditResourceInTableAction(Shell shell)
	{
		super(shell, FileResources.ACTION_SHOW_IN_TABLE_LABEL, "org.eclipse.rse.ui.view.systemTableView"); //$NON-NLS-1$
	}
}
