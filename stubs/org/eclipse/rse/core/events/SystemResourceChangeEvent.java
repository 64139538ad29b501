// Stand-in for the host: tells the registry's listeners that a resource changed; the type
// says how, such as 82 for a refresh.
package org.eclipse.rse.core.events;

public class SystemResourceChangeEvent {
	private final Object source;
	private final int type;

	public SystemResourceChangeEvent(Object source, int type, Object parent) {
		this.source = source;
		this.type = type;
	}

	public Object getSource() {
		return source;
	}

	public int getType() {
		return type;
	}
}
