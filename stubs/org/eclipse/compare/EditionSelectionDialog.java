// Stand-in for the host: picks an edition; with no one to ask, it takes the newest.
package org.eclipse.compare;

import org.eclipse.swt.widgets.Shell;

public class EditionSelectionDialog {
	public EditionSelectionDialog(Shell parent) {
	}

	/**
	 * Null when there is no edition.
	 */
	public ITypedElement selectEdition(ITypedElement target, ITypedElement[] inputEditions, Object ppath) {
		ITypedElement newest = null;
		for (int i = 0; i < inputEditions.length; i++) {
			if (newest == null || ((IModificationDate) inputEditions[i]).getModificationDate() > ((IModificationDate) newest).getModificationDate()) {
				newest = inputEditions[i];
			}
		}
		return newest;
	}
}
