// Stand-in for the host: a theme with its colours.
package org.eclipse.ui.themes;

import org.eclipse.jface.resource.ColorRegistry;

public interface ITheme {
	public ColorRegistry getColorRegistry();
}
