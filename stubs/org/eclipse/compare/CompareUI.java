// Stand-in for the host: opening a compare prepares it, prints both sides' names and keeps it.
package org.eclipse.compare;

import org.eclipse.compare.structuremergeviewer.DiffNode;
import org.eclipse.core.runtime.NullProgressMonitor;

public final class CompareUI {
	private static CompareEditorInput opened;

	public static void openCompareDialog(CompareEditorInput input) {
		input.run(new NullProgressMonitor());
		DiffNode node = (DiffNode) input.getCompareResult();
		System.out.println("Compare: " + node.getLeft().getName() + " with " + node.getRight().getName()); //$NON-NLS-1$ //$NON-NLS-2$
		opened = input;
	}

	/**
	 * The compare opened last.
	 */
	public static CompareEditorInput getOpenedCompare() {
		return opened;
	}
}
