// Stand-in for the host: the outcome of an operation.
package org.eclipse.core.runtime;

public interface IStatus {
	public static final int OK = 0;
	public static final int ERROR = 4;

	public boolean isOK();

	public int getSeverity();
}
