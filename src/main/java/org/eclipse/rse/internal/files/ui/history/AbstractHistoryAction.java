package org.eclipse.rse.internal.files.ui.history;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.rse.files.ui.history.SystemEditHistory;
import org.eclipse.rse.ui.view.SystemTableView;

/**
 * The base of the Remote Edit History view's actions: keeps the view and the edit history.
 */
public abstract class AbstractHistoryAction extends Action
{
	protected SystemTableView _view;
	protected SystemEditHistory _history;

	public AbstractHistoryAction(SystemTableView view, String label, ImageDescriptor image)
	{
		super(label, image);
		_view = view;
		_history = SystemEditHistory.getInstance();
	}
}
