// Stand-in for the host: a selection of the given elements.
package org.eclipse.jface.viewers;

import java.util.Arrays;
import java.util.Iterator;

public class StructuredSelection implements IStructuredSelection {
	public static final StructuredSelection EMPTY = new StructuredSelection(new Object[0]);

	private final Object[] elements;

	public StructuredSelection(Object element) {
		this(new Object[] { element });
	}

	public StructuredSelection(Object[] elements) {
		// Keeps the caller's array as it is, unlike JFace, which copies it.
		this.elements = elements;
	}

	public boolean isEmpty() {
		return elements.length == 0;
	}

	public Object getFirstElement() {
		return isEmpty() ? null : elements[0];
	}

	public Iterator iterator() {
		return Arrays.asList(elements).iterator();
	}

	public int size() {
		return elements.length;
	}

	public Object[] toArray() {
		return elements.clone();
	}
}
