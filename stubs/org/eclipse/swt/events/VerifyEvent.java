// Stand-in for the host: a proposed change of a text field's text.
package org.eclipse.swt.events;

public class VerifyEvent {
	public String text;
	public boolean doit = true;
}
