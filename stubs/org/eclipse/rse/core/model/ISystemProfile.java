// Stand-in for the host: a profile, which owns connections.
package org.eclipse.rse.core.model;

public interface ISystemProfile {
	public String getName();
}
