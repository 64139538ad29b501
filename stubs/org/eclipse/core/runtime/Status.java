// Stand-in for the host: a plain status with a severity and a message.
package org.eclipse.core.runtime;

public class Status implements IStatus {
	public static final IStatus OK_STATUS = new Status(OK, "org.eclipse.core.runtime", "ok"); //$NON-NLS-1$ //$NON-NLS-2$

	private final int severity;
	private final String message;

	public Status(int severity, String pluginId, String message) {
		this.severity = severity;
		this.message = message;
	}

	public boolean isOK() {
		return severity == OK;
	}

	public int getSeverity() {
		return severity;
	}

	public String getMessage() {
		return message;
	}
}
