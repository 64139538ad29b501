// Stand-in for the host: a remote file as it is edited through a local copy.
package org.eclipse.rse.ui.view;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;

public interface ISystemEditableRemoteObject {
	public Object getRemoteObject();

	public IFile getLocalResource();

	/**
	 * Copies the remote file into the local copy.
	 */
	public boolean download(IProgressMonitor monitor) throws Exception;

	/**
	 * Copies the local copy back to the remote file.
	 */
	public boolean doImmediateSaveAndUpload();
}
