// Stand-in for the host: a listener for a widget's events.
package org.eclipse.swt.widgets;

public interface Listener {
	public void handleEvent(Event event);
}
