// Stand-in for the host: a widget with listeners; nothing is drawn.
package org.eclipse.swt.widgets;

import java.util.ArrayList;
import java.util.List;

public abstract class Widget {
	private final List listeners = new ArrayList();
	private boolean disposed;

	public void addListener(int eventType, Listener listener) {
		listeners.add(new Object[] { Integer.valueOf(eventType), listener });
	}

	public void notifyListeners(int eventType, Event event) {
		event.type = eventType;
		event.widget = this;
		for (int i = 0; i < listeners.size(); i++) {
			Object[] entry = (Object[]) listeners.get(i);
			if (((Integer) entry[0]).intValue() == eventType) {
				((Listener) entry[1]).handleEvent(event);
			}
		}
	}

	/**
	 * Only sets a flag; unlike SWT, no SWT.Dispose event reaches listeners.
	 */
	public void dispose() {
		disposed = true;
	}

	public boolean isDisposed() {
		return disposed;
	}
}
