// Stand-in for the host: the base of views; the page hands it its site before creating its
// controls.
package org.eclipse.ui.part;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbenchPartSite;

public abstract class ViewPart implements IViewPart {
	private IViewSite site;

	public void init(IViewSite site) {
		this.site = site;
	}

	public abstract void createPartControl(Composite parent);

	public IWorkbenchPartSite getSite() {
		return site;
	}

	public IViewSite getViewSite() {
		return site;
	}
}
