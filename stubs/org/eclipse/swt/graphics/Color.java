// Stand-in for the host: a colour; nothing is drawn.
package org.eclipse.swt.graphics;

public class Color {
	private final int red, green, blue;

	public Color(int red, int green, int blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}
}
