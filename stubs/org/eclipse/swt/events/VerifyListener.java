// Stand-in for the host: told of each change of a text field before it is made.
package org.eclipse.swt.events;

public interface VerifyListener {
	public void verifyText(VerifyEvent e);
}
