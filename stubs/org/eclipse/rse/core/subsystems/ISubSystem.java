// Stand-in for the host: a subsystem of a connection, such as its files.
package org.eclipse.rse.core.subsystems;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.rse.core.model.IHost;
import org.eclipse.rse.core.model.IRSECallback;

public interface ISubSystem {
	public IHost getHost();

	public String getHostAliasName();

	public String getConfigurationId();

	public boolean isConnected();

	/**
	 * Connects, fires a change event and then tells the callback, if there is one.
	 */
	public void connect(boolean forcePrompt, IRSECallback callback) throws Exception;

	public void disconnect() throws Exception;

	public Object getObjectWithAbsoluteName(String key, IProgressMonitor monitor) throws Exception;
}
