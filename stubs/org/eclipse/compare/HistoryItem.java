// Stand-in for the host: a state of a file's local history as a compare side.
package org.eclipse.compare;

import java.io.InputStream;

import org.eclipse.core.resources.IFileState;
import org.eclipse.core.runtime.CoreException;

public class HistoryItem implements ITypedElement, IStreamContentAccessor, IModificationDate {
	private final ITypedElement base;
	private final IFileState state;

	public HistoryItem(ITypedElement base, IFileState state) {
		this.base = base;
		this.state = state;
	}

	public String getName() {
		return base.getName() + " " + new java.util.Date(state.getModificationTime()); //$NON-NLS-1$
	}

	public InputStream getContents() throws CoreException {
		return state.getContents();
	}

	public long getModificationDate() {
		return state.getModificationTime();
	}
}
