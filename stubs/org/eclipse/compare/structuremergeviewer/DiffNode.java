// Stand-in for the host: the two sides of a compare.
package org.eclipse.compare.structuremergeviewer;

import org.eclipse.compare.ITypedElement;

public class DiffNode {
	private final ITypedElement left;
	private final ITypedElement right;

	public DiffNode(ITypedElement left, ITypedElement right) {
		this.left = left;
		this.right = right;
	}

	public ITypedElement getLeft() {
		return left;
	}

	public ITypedElement getRight() {
		return right;
	}
}
