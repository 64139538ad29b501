// Stand-in for the host: an exception that carries a status.
package org.eclipse.core.runtime;

public class CoreException extends Exception {
	public CoreException(IStatus status) {
		super(((Status) status).getMessage());
	}
}
