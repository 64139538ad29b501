// Stand-in for the host: an entry of a menu that is not an action, such as a sub-menu.
package org.eclipse.jface.action;

public interface IContributionItem {
}
