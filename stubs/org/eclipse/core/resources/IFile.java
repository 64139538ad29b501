// Stand-in for the host: a file in the workspace, here the local copy of a remote file.
package org.eclipse.core.resources;

import java.io.InputStream;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

public interface IFile {
	public String getName();

	public InputStream getContents() throws CoreException;

	/**
	 * With keepHistory, the contents being replaced are kept as a state of the file's local
	 * history.
	 */
	public void setContents(InputStream source, boolean force, boolean keepHistory, IProgressMonitor monitor) throws CoreException;

	/**
	 * The file's local history, newest first.
	 */
	public IFileState[] getHistory(IProgressMonitor monitor) throws CoreException;
}
