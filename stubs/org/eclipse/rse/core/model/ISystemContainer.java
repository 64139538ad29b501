// Stand-in for the host: a remote object that caches its contents.
package org.eclipse.rse.core.model;

public interface ISystemContainer {
	public void markStale(boolean isStale);
}
