// Stand-in for the host: a view.
package org.eclipse.ui;

public interface IViewPart extends IWorkbenchPart {
}
