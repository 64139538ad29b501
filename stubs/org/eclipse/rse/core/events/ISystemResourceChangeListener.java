// Stand-in for the host: listens for the registry's change events.
package org.eclipse.rse.core.events;

public interface ISystemResourceChangeListener {
	public void systemResourceChanged(SystemResourceChangeEvent event);
}
