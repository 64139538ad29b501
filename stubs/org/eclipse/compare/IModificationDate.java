// Stand-in for the host: a compare side with a date, such as an edition.
package org.eclipse.compare;

public interface IModificationDate {
	public long getModificationDate();
}
