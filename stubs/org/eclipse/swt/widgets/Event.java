// Stand-in for the host: an event sent to a widget's listeners.
package org.eclipse.swt.widgets;

public class Event {
	public int type;
	public Widget widget;
}
