package org.eclipse.rse.internal.files.ui.history;

import org.eclipse.rse.core.RSECorePlugin;
import org.eclipse.rse.core.events.SystemResourceChangeEvent;
import org.eclipse.rse.internal.ui.view.SystemViewResources;
import org.eclipse.rse.ui.RSEUIPlugin;
import org.eclipse.rse.ui.view.SystemTableView;

/**
 * An action for clearing the edit file history.
 */
public class ClearAction extends AbstractHistoryAction
{	
	/**
	 * Constructor for ClearAction.
	 */
	public ClearAction(SystemTableView view)
	{
		super(view, 
			  SystemViewResources.RESID_REMOTE_EDIT_HISTORY_CLEAR_HISTORY_LABEL,
			  RSEUIPlugin.getDefault().getImageDescriptor("org.eclipse.rse.ui.clearallIcon"));
		setToolTipText(SystemViewResources.RESID_REMOTE_EDIT_HISTORY_CLEAR_HISTORY_TOOLTIP);
	}
	
	/**
	 * We are always enabled for this action, even if there
	 * are no entries in the history.
	 */
	public void checkEnabledState()
	{
		setEnabled(true);
	}	
	
	/**
	 * @see org.eclipse.jface.action.IAction#run()
	 */
	public void run()
	{
		clear();
	}
	
	/**
	 * Implements the action
	 */
	private void clear()
	{
		// The view's input is swapped only when it is showing some other object, so an unchanged
		// input is not reset.
		_history.clearHistory();
				
		// Make sure the view shows the cleared history as its input.
		if (_view.getInput() != _history) _view.setInput(_history);
		
		// Listeners are told that the history object changed, so views showing it can update.
		RSECorePlugin.getTheSystemRegistry().fireEvent(new SystemResourceChangeEvent(_history, 82, _history));
		// The old selection pointed at entries that were just removed.
		_view.setSelection(null);
	}
}
