/*
 * Compares the selected entry's local copy with a state from that copy's local history that the
 * user picks. run gets the entry's editable remote object from its adapter and builds a
 * ResourceNode base plus one HistoryItem per state. After EditionSelectionDialog returns a choice,
 * it opens a compare dialog with the copy on the left and the chosen edition on the right. The
 * static helpers getEditableRemoteObject and openCompare are shared with the replace and
 * compare-with-each-other actions.
 */
package org.eclipse.rse.internal.files.ui.actions;

import org.eclipse.compare.CompareConfiguration;
import org.eclipse.compare.CompareEditorInput;
import org.eclipse.compare.CompareUI;
import org.eclipse.compare.EditionSelectionDialog;
import org.eclipse.compare.HistoryItem;
import org.eclipse.compare.ITypedElement;
import org.eclipse.compare.ResourceNode;
import org.eclipse.compare.structuremergeviewer.DiffNode;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFileState;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.rse.internal.files.ui.FileResources;
import org.eclipse.rse.ui.SystemBasePlugin;
import org.eclipse.rse.ui.actions.SystemBaseAction;
import org.eclipse.rse.ui.view.ISystemEditableRemoteObject;
import org.eclipse.rse.ui.view.ISystemRemoteElementAdapter;
import org.eclipse.swt.widgets.Shell;

/**
 * Compares the local copy of the selected edit history entry with an edition from its local
 * history.
 */
public class SystemCompareEditHistoryWithEditionAction extends SystemBaseAction
{
	public SystemCompareEditHistoryWithEditionAction(Shell shell)
	{
		this(FileResources.ACTION_COMPARE_WITH_EDITION_LABEL, shell);
	}

	/**
	 * Lets a subclass reuse selectEdition and run under its own label.
	 */
	protected SystemCompareEditHistoryWithEditionAction(String label, Shell shell)
	{
		super(label, shell);
	}

	public void run()
	{
		try {
			// Only the first selected element is used.
			IFile file = getEditableRemoteObject(getSelection().getFirstElement()).getLocalResource();
			ITypedElement edition = selectEdition(file);
			if (edition != null) {
				// The current copy is the editable left side and the chosen edition the read-only
				// right side.
				openCompare(new ResourceNode(file), edition, true, false);
			}
		}
		catch (CoreException e) {
			// A failure reading the history or the local copy is only logged; the user sees no
			// dialog.
			SystemBasePlugin.logError("SystemCompareEditHistoryWithEditionAction", e); //$NON-NLS-1$
		}
	}

	/**
	 * The editable remote object of an edit history entry, from the adapter of its resource.
	 */
	static ISystemEditableRemoteObject getEditableRemoteObject(Object entry)
	{
		// The entry must be IAdaptable and adapt to ISystemRemoteElementAdapter; for history
		// entries this is the adapter registered by Activator.
		ISystemRemoteElementAdapter adapter = (ISystemRemoteElementAdapter)((IAdaptable)entry).getAdapter(ISystemRemoteElementAdapter.class);
		return adapter.getEditableRemoteObject(entry);
	}

	/**
	 * Lets the user pick an edition of the file's local history; null when there is none.
	 */
	protected ITypedElement selectEdition(IFile file) throws CoreException
	{
		ITypedElement base = new ResourceNode(file);
		IFileState[] states = file.getHistory(new NullProgressMonitor());
		ITypedElement[] editions = new ITypedElement[states.length];
		for (int i = 0; i < states.length; i++) {
			// One HistoryItem per state, in the order getHistory returns them, each paired with
			// the same base node.
			editions[i] = new HistoryItem(base, states[i]);
		}
		return new EditionSelectionDialog(getShell()).selectEdition(base, editions, null);
	}

	static void openCompare(final ITypedElement left, final ITypedElement right, boolean leftEditable, boolean rightEditable)
	{
		CompareConfiguration configuration = new CompareConfiguration();
		configuration.setLeftEditable(leftEditable);
		configuration.setRightEditable(rightEditable);
		// prepareInput ignores the monitor and only pairs the two sides in a DiffNode; the compare
		// UI works out the differences.
		CompareUI.openCompareDialog(new CompareEditorInput(configuration) {
			protected Object prepareInput(IProgressMonitor monitor)
			{
				return new DiffNode(left, right);
			}
		});
	}
}
