// Stand-in for the host: a command with a label, shown in menus and tool bars.
package org.eclipse.jface.action;

import org.eclipse.jface.resource.ImageDescriptor;

public abstract class Action {
	private String text;
	private String toolTipText;
	private boolean enabled = true;

	protected Action(String text) {
		this.text = text;
	}

	protected Action(String text, ImageDescriptor image) {
		this(text);
	}

	public void run() {
	}

	public String getText() {
		return text;
	}

	public void setToolTipText(String toolTipText) {
		this.toolTipText = toolTipText;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
}
