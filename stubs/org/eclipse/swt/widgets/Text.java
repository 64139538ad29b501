// Stand-in for the host: a text field; a change goes through its verify listeners first, and
// its text is cut to the text limit.
package org.eclipse.swt.widgets;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;

public class Text extends Control {
	private final List verifyListeners = new ArrayList();
	private String text = ""; //$NON-NLS-1$
	private int limit = Integer.MAX_VALUE;

	public Text(Composite parent, int style) {
		super(parent, style);
	}

	public void setTextLimit(int limit) {
		this.limit = limit;
	}

	public void addVerifyListener(VerifyListener listener) {
		verifyListeners.add(listener);
	}

	public void setText(String string) {
		VerifyEvent event = new VerifyEvent();
		event.text = string;
		for (int i = 0; i < verifyListeners.size() && event.doit; i++) {
			((VerifyListener) verifyListeners.get(i)).verifyText(event);
		}
		if (event.doit) {
			text = event.text.length() > limit ? event.text.substring(0, limit) : event.text;
		}
	}

	public String getText() {
		return text;
	}
}
