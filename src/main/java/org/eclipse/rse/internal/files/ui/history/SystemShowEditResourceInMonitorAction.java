package org.eclipse.rse.internal.files.ui.history;

import org.eclipse.rse.internal.files.ui.FileResources;
import org.eclipse.swt.widgets.Shell;

/**
 * Shows the selected edit history entry's remote resource in the Remote Monitor view.
 */
public class SystemShowEditResourceInMonitorAction extends SystemShowEditResourceInRemoteSystemsAction
{
	public SystemShowEditResourceInMonitorAction(Shell shell)
	{
		super(shell, FileResources.ACTION_SHOW_IN_MONITOR_LABEL, "org.eclipse.rse.ui.view.monitorView"); //$NON-NLS-1$
	}
}
