// Stand-in for the host: colours by symbolic name.
package org.eclipse.jface.resource;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.graphics.Color;

public class ColorRegistry {
	private final Map colors = new HashMap();

	public void put(String symbolicName, Color color) {
		colors.put(symbolicName, color);
	}

	public Color get(String symbolicName) {
		return (Color) colors.get(symbolicName);
	}
}
