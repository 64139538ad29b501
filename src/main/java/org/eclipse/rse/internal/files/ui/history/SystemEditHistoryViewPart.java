package org.eclipse.rse.internal.files.ui.history;

import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.rse.core.RSECorePlugin;
import org.eclipse.rse.files.ui.history.SystemEditHistory;
import org.eclipse.rse.ui.view.SystemTableView;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.ui.part.ViewPart;

/**
 * The Remote Edit History view.
 */
public class SystemEditHistoryViewPart extends ViewPart
{
	public static final String ID = "org.eclipse.rse.files.ui.view.editHistory"; //$NON-NLS-1$

	private SystemEditHistoryView _viewer;

	/**
	 * Shows the edit history in a table that follows the registry's change events, with the
	 * Clear and Change History Limit actions in the tool bar.
	 */
	public void createPartControl(Composite parent)
	{
		Table table = new Table(parent, SWT.MULTI | SWT.FULL_SELECTION);
		_viewer = new SystemEditHistoryView(table, null);
		_viewer.setInput(SystemEditHistory.getInstance());
		RSECorePlugin.getTheSystemRegistry().addSystemResourceChangeListener(_viewer);

		IToolBarManager toolBar = getViewSite().getActionBars().getToolBarManager();
		toolBar.add(new ClearAction(_viewer));
		toolBar.add(new ChangeEditHistoryLimitAction(this));
	}

	public SystemTableView getViewer()
	{
		return _viewer;
	}

	public int getHistoryLimit()
	{
		return SystemEditHistory.getInstance().getLimit();
	}

	/**
	 * Trims the oldest entries past the new limit and shows what is left.
	 */
	public void setHistoryLimit(int limit)
	{
		SystemEditHistory.getInstance().setLimit(limit);
		_viewer.refresh();
	}

	public Shell getShell()
	{
		return getSite().getShell();
	}
}
