// Stand-in for the host: a table that holds its items.
package org.eclipse.swt.widgets;

import java.util.ArrayList;
import java.util.List;

public class Table extends Composite {
	final List items = new ArrayList();

	public Table(Composite parent, int style) {
		super(parent, style);
	}

	public TableItem[] getItems() {
		return (TableItem[]) items.toArray(new TableItem[items.size()]);
	}

	public void removeAll() {
		items.clear();
	}
}
