// Stand-in for the host: told when an operation such as a connect is done.
package org.eclipse.rse.core.model;

import org.eclipse.core.runtime.IStatus;

public interface IRSECallback {
	public void done(IStatus status, Object result);
}
