package org.eclipse.rse.internal.files.ui.history;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.window.Window;
import org.eclipse.rse.internal.ui.view.SystemViewResources;
import org.eclipse.rse.ui.SystemWidgetHelpers;
import org.eclipse.rse.ui.dialogs.SystemPromptDialog;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * An action for changing the maximum number of entries
 * in the edit file history.
 */
public class ChangeEditHistoryLimitAction extends Action
{
	private SystemEditHistoryViewPart _viewPart;
	
	private class ChangeEditHistoryLimitDialog extends SystemPromptDialog
	{
		private int _limitValue = 0;
		private Text _limitText;
		
		public ChangeEditHistoryLimitDialog(Shell shell, int initialLimit)
		{
			super(shell, SystemViewResources.RESID_REMOTE_EDIT_HISTORY_LIMIT);
			_limitValue = initialLimit;
		}
		
		protected Control createInner(Composite parent)
		{
			Composite c = SystemWidgetHelpers.createComposite(parent, 2);
			SystemWidgetHelpers.createLabel(c, SystemViewResources.RESID_REMOTE_EDIT_HISTORY_MAXIMUM_ENTRIES);
			_limitText = SystemWidgetHelpers.createTextField(c, null);
			// At most three digits fit, so the limit entered can be at most 999.
			_limitText.setTextLimit(3);			
			_limitText.addVerifyListener(new VerifyListener() {
				public void verifyText(VerifyEvent e) {
					// An edit is accepted only if every inserted character is a digit. Deletions
					// insert empty text, so they always pass.
					e.doit = true;
				    for (int loop=0; loop<e.text.length(); loop++) {
				    	if (!Character.isDigit(e.text.charAt(loop))) {
				    		e.doit = false;
				    	}
				    }
				}
			});
			// The field starts out showing the limit the dialog was opened with.
			_limitText.setText(new Integer(_limitValue).toString());
			return c;
		}
		
		public int getLimitValue()
        {
        	return _limitValue;
        }
		
		/**
		 * The field is read whichever button is pressed; an empty field keeps the limit the dialog
		 * was opened with. The caller only applies the value when the return code is OK.
		 */
		protected void buttonPressed(int buttonId)
		{
			setReturnCode(buttonId);
			if (_limitText.getText().length() > 0) {
				_limitValue = Integer.parseInt(_limitText.getText());
			}
			close();
		}
		
		protected Control getInitialFocusControl()
		{
			return _limitText;
		}
	}
	
	/**
	 * Constructor for ChangeEditHistoryLimitAction.
	 */
	public ChangeEditHistoryLimitAction(SystemEditHistoryViewPart viewPart)
	{
		super(SystemViewResources.RESID_REMOTE_EDIT_HISTORY_LIMIT, null);
		_viewPart = viewPart;
	}
	
	/**
	 * We are always enabled for this action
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
		int limit = _viewPart.getHistoryLimit();
		ChangeEditHistoryLimitDialog dlg = new ChangeEditHistoryLimitDialog(_viewPart.getShell(), limit);
		// Any other outcome leaves the view part's history limit unchanged.
		if (dlg.open()==Window.OK)
		{
			limit = dlg.getLimitValue();
			_viewPart.setHistoryLimit(limit);
		}
	}
}
