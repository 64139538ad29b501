/*
 * Contract for linking in both directions: from a selected history entry to a workbench page, and
 * from an editor to the history view part.
 */
package org.eclipse.rse.files.ui.history;

import org.eclipse.rse.internal.files.ui.history.SystemEditHistoryViewPart;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;

public interface IRemoteEditHistoryViewLinker {

	public void linkViewToEditor(IRemoteEditHistoryResource selectedHistoryFile, IWorkbenchPage page);
	
	public void linkEditorToView(IEditorPart editor, SystemEditHistoryViewPart part);
}
