// Stand-in for the host: the page of a window, with its views and editors.
package org.eclipse.ui;

public interface IWorkbenchPage {
	/**
	 * Opens an editor on the input, or activates the one already open on it.
	 */
	public IEditorPart openEditor(IEditorInput input, String editorId);

	public IEditorPart[] getEditors();

	public IEditorPart getActiveEditor();

	public IWorkbenchPart getActivePart();

	public void bringToTop(IWorkbenchPart part);

	public boolean isPartVisible(IWorkbenchPart part);

	/**
	 * Shows the view with the ID, creating it on first use.
	 */
	public IViewPart showView(String viewId);
}
