// Stand-in for the host: an editor input for a workspace file.
package org.eclipse.ui.part;

import org.eclipse.core.resources.IFile;
import org.eclipse.ui.IEditorInput;

public class FileEditorInput implements IEditorInput {
	private final IFile file;

	public FileEditorInput(IFile file) {
		this.file = file;
	}

	public IFile getFile() {
		return file;
	}

	public boolean equals(Object other) {
		return other instanceof FileEditorInput && file.equals(((FileEditorInput) other).file);
	}

	public int hashCode() {
		return file.hashCode();
	}
}
