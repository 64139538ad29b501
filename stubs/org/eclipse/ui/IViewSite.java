// Stand-in for the host: the site of a view, with its action bars.
package org.eclipse.ui;

public interface IViewSite extends IWorkbenchPartSite {
	public IActionBars getActionBars();
}
