package org.eclipse.rse.internal.files.ui.actions;

import org.eclipse.compare.IStreamContentAccessor;
import org.eclipse.compare.ITypedElement;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.rse.internal.files.ui.FileResources;
import org.eclipse.rse.ui.SystemBasePlugin;
import org.eclipse.rse.ui.view.ISystemEditableRemoteObject;
import org.eclipse.swt.widgets.Shell;

/**
 * Replaces the local copy of the selected edit history entry with an edition from its local
 * history, and saves it back to the remote system.
 */
public class SystemReplaceEditHistoryWithEditionAction extends SystemCompareEditHistoryWithEditionAction
{
	public SystemReplaceEditHistoryWithEditionAction(Shell shell)
	{
		super(FileResources.ACTION_REPLACE_WITH_EDITION_LABEL, shell);
	}

	public void run()
	{
		try {
			ISystemEditableRemoteObject editable = getEditableRemoteObject(getSelection().getFirstElement());
			IFile file = editable.getLocalResource();
			ITypedElement edition = selectEdition(file);
			if (edition != null) {
				file.setContents(((IStreamContentAccessor)edition).getContents(), true, true, new NullProgressMonitor());
				editable.doImmediateSaveAndUpload();
			}
		}
		catch (CoreException e) {
			SystemBasePlugin.logError("SystemReplaceEditHistoryWithEditionAction", e); //$NON-NLS-1$
		}
	}
}
