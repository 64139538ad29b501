// Stand-in for the host: a connection to a remote system.
package org.eclipse.rse.core.model;

public interface IHost {
	public String getAliasName();

	public ISystemProfile getSystemProfile();
}
