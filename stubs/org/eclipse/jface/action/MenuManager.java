// Stand-in for the host: a menu, or a sub-menu of one.
package org.eclipse.jface.action;

public class MenuManager extends ContributionManager implements IContributionItem {
	private final String id;

	public MenuManager(String text, String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}
}
