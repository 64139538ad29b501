// Stand-in for the host: a view or an editor.
package org.eclipse.ui;

public interface IWorkbenchPart {
	public IWorkbenchPartSite getSite();
}
