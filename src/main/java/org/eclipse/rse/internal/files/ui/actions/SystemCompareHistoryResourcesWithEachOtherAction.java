/*
 * Downloads each of the first two selected entries so their local copies hold the remote contents,
 * then compares those copies side by side. The readOnly flag is fixed at construction and makes
 * both sides editable or neither. The shared helpers from
 * SystemCompareEditHistoryWithEditionAction supply the editable objects and the dialog.
 */
package org.eclipse.rse.internal.files.ui.actions;

import org.eclipse.compare.ITypedElement;
import org.eclipse.compare.ResourceNode;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.rse.internal.files.ui.FileResources;
import org.eclipse.rse.ui.SystemBasePlugin;
import org.eclipse.rse.ui.actions.SystemBaseAction;
import org.eclipse.rse.ui.view.ISystemEditableRemoteObject;
import org.eclipse.swt.widgets.Shell;

/**
 * Compares the current contents of the two selected edit history entries.
 */
public class SystemCompareHistoryResourcesWithEachOtherAction extends SystemBaseAction
{
	private boolean _readOnly;

	public SystemCompareHistoryResourcesWithEachOtherAction(Shell shell)
	{
		this(shell, false);
	}

	/**
	 * With readOnly, neither side of the compare can be edited.
	 */
	public SystemCompareHistoryResourcesWithEachOtherAction(Shell shell, boolean readOnly)
	{
		super(readOnly ? FileResources.ACTION_COMPARE_WITH_EACH_OTHER_READ_ONLY_LABEL : FileResources.ACTION_COMPARE_WITH_EACH_OTHER_LABEL, shell);
		_readOnly = readOnly;
	}

	public void run()
	{
		try {
			Object[] entries = getSelection().toArray();
			// Exactly two sides: entries past the second are ignored, and with only one entry the
			// index error is caught and logged below.
			ITypedElement[] sides = new ITypedElement[2];
			for (int i = 0; i < 2; i++) {
				ISystemEditableRemoteObject editable = SystemCompareEditHistoryWithEditionAction.getEditableRemoteObject(entries[i]);
				editable.download(new NullProgressMonitor());
				sides[i] = new ResourceNode(editable.getLocalResource());
			}
			// The first selected entry becomes the left side; selecting b then a puts b on the
			// left.
			SystemCompareEditHistoryWithEditionAction.openCompare(sides[0], sides[1], !_readOnly, !_readOnly);
		}
		catch (Exception e) {
			// Any failure, whether in download or in the cast to adaptable, is logged rather than
			// shown.
			SystemBasePlugin.logError("SystemCompareHistoryResourcesWithEachOtherAction", e); //$NON-NLS-1$
		}
	}
}
