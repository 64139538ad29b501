// Stand-in for the host: a view's tool bar.
package org.eclipse.jface.action;

public interface IToolBarManager {
	public void add(Action action);

	public Object[] getItems();
}
