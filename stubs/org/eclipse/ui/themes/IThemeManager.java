// Stand-in for the host: the workbench's themes.
package org.eclipse.ui.themes;

public interface IThemeManager {
	public ITheme getCurrentTheme();
}
