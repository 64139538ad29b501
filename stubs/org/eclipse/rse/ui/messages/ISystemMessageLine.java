// Stand-in for the host: a line that shows messages under a view.
package org.eclipse.rse.ui.messages;

public interface ISystemMessageLine {
}
