// Stand-in for the host: an earlier state of a file, kept in its local history.
package org.eclipse.core.resources;

import java.io.InputStream;

import org.eclipse.core.runtime.CoreException;

public interface IFileState {
	public InputStream getContents() throws CoreException;

	public long getModificationTime();
}
