/*
 * Opens every selected entry in selection order by calling its view adapter's handleDoubleClick,
 * so the action does exactly what a double-click on each row does.
 */
package org.eclipse.rse.internal.files.ui.history;

import java.util.Iterator;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.rse.internal.files.ui.FileResources;
import org.eclipse.rse.ui.actions.SystemBaseAction;
import org.eclipse.rse.ui.view.ISystemViewElementAdapter;
import org.eclipse.swt.widgets.Shell;

/**
 * Opens each selected edit history entry, as a double-click does.
 */
public class SystemOpenEditResourceAction extends SystemBaseAction
{
	public SystemOpenEditResourceAction(Shell shell)
	{
		super(FileResources.ACTION_OPEN_LABEL, shell);
	}

	public void run()
	{
		Iterator i = getSelection().iterator();
		while (i.hasNext()) {
			// Each selected element must be IAdaptable and adapt to ISystemViewElementAdapter.
			IAdaptable entry = (IAdaptable)i.next();
			((ISystemViewElementAdapter)entry.getAdapter(ISystemViewElementAdapter.class)).handleDoubleClick(entry);
		}
	}
}
