// Stand-in for the host: holds the actions and sub-menus added to a menu or tool bar, in the
// order added; group names are not kept.
package org.eclipse.jface.action;

import java.util.ArrayList;
import java.util.List;

public class ContributionManager implements IToolBarManager {
	private final List items = new ArrayList();

	public void add(Action action) {
		items.add(action);
	}

	public void appendToGroup(String groupName, Action action) {
		items.add(action);
	}

	public void appendToGroup(String groupName, IContributionItem item) {
		items.add(item);
	}

	public Object[] getItems() {
		return items.toArray();
	}
}
