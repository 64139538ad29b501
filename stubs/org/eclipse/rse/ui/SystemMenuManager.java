// Stand-in for the host: a context menu to which actions are added by group.
package org.eclipse.rse.ui;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.MenuManager;

public class SystemMenuManager {
	private final MenuManager menu;

	public SystemMenuManager(MenuManager menu) {
		this.menu = menu;
	}

	public void add(String groupName, Action action) {
		menu.appendToGroup(groupName, action);
	}

	public MenuManager getMenuManager() {
		return menu;
	}
}
