// Stand-in for the host: the adapter of remote files; a double-click opens an editor on a local
// copy and records the edit in the edit history.
package org.eclipse.rse.subsystems.files.core;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.rse.core.subsystems.ISubSystem;
import org.eclipse.rse.files.ui.history.SystemEditHistory;
import org.eclipse.rse.ui.view.AbstractSystemViewAdapter;
import org.eclipse.rse.ui.view.ISystemEditableRemoteObject;
import org.eclipse.rse.ui.view.ISystemRemoteElementAdapter;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.FileEditorInput;

public class RemoteFileAdapter extends AbstractSystemViewAdapter implements ISystemRemoteElementAdapter {
	public String getText(Object element) {
		return ((RemoteFile) element).getName();
	}

	public String getAbsoluteName(Object element) {
		return ((RemoteFile) element).getAbsolutePath();
	}

	public ISubSystem getSubSystem(Object element) {
		return ((RemoteFile) element).getSubSystem();
	}

	public boolean exists(Object element) {
		return ((RemoteFile) element).getFile().exists();
	}

	public Object getParent(Object element) {
		RemoteFile file = (RemoteFile) element;
		int slash = file.getAbsolutePath().lastIndexOf('/');
		return slash < 0 ? null : new RemoteFile(file.getSubSystem(), file.getAbsolutePath().substring(0, slash));
	}

	public boolean handleDoubleClick(Object element) {
		ISystemEditableRemoteObject editable = getEditableRemoteObject(element);
		try {
			editable.download(new NullProgressMonitor());
		}
		catch (Exception e) {
			return false;
		}
		new SystemIFileProperties(editable.getLocalResource()).setRemoteFileObject(editable);
		// Always opens the default text editor, whatever the file type, where RSE picks the editor
		// registered for the file.
		PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage()
			.openEditor(new FileEditorInput(editable.getLocalResource()), "org.eclipse.ui.DefaultTextEditor"); //$NON-NLS-1$
		SystemEditHistory.getInstance().addHistory(element);
		return true;
	}

	public ISystemEditableRemoteObject getEditableRemoteObject(Object element) {
		return new EditableRemoteFile((RemoteFile) element);
	}

	public boolean canDrag(Object element) {
		return true;
	}

	/**
	 * Within one system the remote file itself is dragged.
	 */
	public Object doDrag(Object element, boolean sameSystemType, IProgressMonitor monitor) {
		return element;
	}
}
