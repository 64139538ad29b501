// Stand-in for the host: a table row with text and a foreground colour.
package org.eclipse.swt.widgets;

import org.eclipse.swt.graphics.Color;

public class TableItem extends Widget {
	private String text = ""; //$NON-NLS-1$
	private Color foreground;

	public TableItem(Table parent, int style) {
		parent.items.add(this);
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}

	public void setForeground(Color color) {
		foreground = color;
	}

	public Color getForeground() {
		return foreground;
	}
}
