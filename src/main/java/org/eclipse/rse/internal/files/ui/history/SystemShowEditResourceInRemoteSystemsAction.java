/*
 * Reveals the selected entry's remote resource in the workbench view with the stored ID. This
 * class targets the Remote Systems view, and subclasses pass other view IDs and labels to the
 * protected constructor. run shows the view, which opens or activates it, and then selects the
 * remote resource there.
 */
package org.eclipse.rse.internal.files.ui.history;

import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.rse.files.ui.history.IRemoteEditHistoryResource;
import org.eclipse.rse.internal.files.ui.FileResources;
import org.eclipse.rse.ui.SystemBasePlugin;
import org.eclipse.rse.ui.actions.SystemBaseAction;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.part.ISetSelectionTarget;

/**
 * Shows the selected edit history entry's remote resource in the Remote Systems view.
 */
public class SystemShowEditResourceInRemoteSystemsAction extends SystemBaseAction
{
	private String _viewID;

	public SystemShowEditResourceInRemoteSystemsAction(Shell shell)
	{
		this(shell, FileResources.ACTION_SHOW_IN_REMOTE_SYSTEMS_LABEL, "org.eclipse.rse.ui.view.systemView"); //$NON-NLS-1$
	}

	/**
	 * For the actions that show the resource in another view.
	 */
	protected SystemShowEditResourceInRemoteSystemsAction(Shell shell, String label, String viewID)
	{
		super(label, shell);
		_viewID = viewID;
	}

	public void run()
	{
		// Only the first selected entry is revealed.
		IRemoteEditHistoryResource entry = (IRemoteEditHistoryResource)getSelection().getFirstElement();
		// The view must implement ISetSelectionTarget, or the cast fails.
		ISetSelectionTarget view = (ISetSelectionTarget)SystemBasePlugin.getActiveWorkbenchWindow().getActivePage().showView(_viewID);
		view.selectReveal(new StructuredSelection(entry.getRemoteResource()));
	}
}
