// Stand-in for the host: a compare side whose contents can be read.
package org.eclipse.compare;

import java.io.InputStream;

import org.eclipse.core.runtime.CoreException;

public interface IStreamContentAccessor {
	public InputStream getContents() throws CoreException;
}
