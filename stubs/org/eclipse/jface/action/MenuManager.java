// Stand-in for the host: a menu, or a sub-menu of one.
package org.eclipse.jface.action;

public class MenuManager extends ContributionManager implements IContributionItem {
	private final String text;
	private final String id;

	public MenuManager(String text, String id) {
		this.text = text;
		this.id = id;
	}

	public String getMenuText() {
		return text;
	}

	public String getId() {
		return id;
	}
}
