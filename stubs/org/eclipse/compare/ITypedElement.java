// Stand-in for the host: one side of a compare.
package org.eclipse.compare;

public interface ITypedElement {
	public String getName();
}
