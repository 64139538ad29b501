// Stand-in for the host: a workspace file as a compare side.
package org.eclipse.compare;

import java.io.InputStream;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;

public class ResourceNode implements ITypedElement, IStreamContentAccessor {
	private final IFile file;

	public ResourceNode(IFile file) {
		this.file = file;
	}

	public String getName() {
		return file.getName();
	}

	public InputStream getContents() throws CoreException {
		return file.getContents();
	}
}
