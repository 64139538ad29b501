// Stand-in for the host: a view's action bars.
package org.eclipse.ui;

import org.eclipse.jface.action.IToolBarManager;

public interface IActionBars {
	public IToolBarManager getToolBarManager();
}
