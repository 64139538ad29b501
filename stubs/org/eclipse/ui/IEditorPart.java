// Stand-in for the host: an editor.
package org.eclipse.ui;

public interface IEditorPart extends IWorkbenchPart {
	public IEditorInput getEditorInput();
}
