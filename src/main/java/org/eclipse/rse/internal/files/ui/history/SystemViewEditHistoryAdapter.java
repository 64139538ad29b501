package org.eclipse.rse.internal.files.ui.history;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.rse.files.ui.history.SystemEditHistory;
import org.eclipse.rse.ui.view.AbstractSystemViewAdapter;
import org.eclipse.rse.ui.view.ISystemEditableRemoteObject;
import org.eclipse.rse.ui.view.ISystemRemoteElementAdapter;

/**
 * The view adapter for the edit history itself, the input of the Remote Edit History view.
 */
public class SystemViewEditHistoryAdapter extends AbstractSystemViewAdapter implements ISystemRemoteElementAdapter
{
	/**
	 * The entries to show, reconciled with the state of their connections.
	 */
	public Object[] getChildren(IAdaptable element, IProgressMonitor monitor)
	{
		return ((SystemEditHistory)element).getActiveChildren();
	}

	public ISystemEditableRemoteObject getEditableRemoteObject(Object element)
	{
		return null;
	}
}
