package org.eclipse.rse.files.ui.resources;

import org.eclipse.rse.subsystems.files.core.SystemIFileProperties;
import org.eclipse.rse.ui.view.ISystemEditableRemoteObject;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.part.FileEditorInput;

/**
 * Helpers for remote files that are edited through local copies.
 */
public class RemoteEditUtil
{
	/**
	 * Returns the editor open on the page whose local copy was made from the given remote or raw
	 * object, or null when there is none.
	 */
	public static IEditorPart findOpenEditorFor(Object remoteObject, IWorkbenchPage page)
	{
		IEditorPart[] editors = page.getEditors();
		for (int i = 0; i < editors.length; i++) {
			IEditorInput input = editors[i].getEditorInput();
			if (input instanceof FileEditorInput) {
				Object editable = new SystemIFileProperties(((FileEditorInput)input).getFile()).getRemoteFileObject();
				if (editable instanceof ISystemEditableRemoteObject && remoteObject.equals(((ISystemEditableRemoteObject)editable).getRemoteObject())) {
					return editors[i];
				}
			}
		}
		return null;
	}
}
