// Stand-in for the host: a table showing its input's children, one item each, through the
// input's view adapter. It refreshes on every refresh event (type 82) of the registry, and
// builds a context menu from the selected element's adapter, with Refresh and Open in New
// Window where they apply.
package org.eclipse.rse.ui.view;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.rse.core.events.ISystemResourceChangeListener;
import org.eclipse.rse.core.events.SystemResourceChangeEvent;
import org.eclipse.rse.ui.SystemMenuManager;
import org.eclipse.rse.ui.messages.ISystemMessageLine;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Widget;

public class SystemTableView implements ISystemResourceChangeListener {
	protected boolean _selectionShowOpenViewActions;

	private final Table table;
	private Object input;
	private IStructuredSelection selection = StructuredSelection.EMPTY;

	public SystemTableView(Table table, ISystemMessageLine msgLine) {
		this.table = table;
	}

	public Table getTable() {
		return table;
	}

	public Shell getShell() {
		return table.getShell();
	}

	public Object getInput() {
		return input;
	}

	public void setInput(Object newInput) {
		if (needsInputUpdate(newInput, input)) {
			input = newInput;
			refresh();
		}
	}

	protected boolean needsInputUpdate(Object newObject, Object oldObject) {
		return newObject != oldObject;
	}

	private static ISystemViewElementAdapter getViewAdapter(Object element) {
		return (ISystemViewElementAdapter) ((IAdaptable) element).getAdapter(ISystemViewElementAdapter.class);
	}

	public void refresh() {
		table.removeAll();
		Object[] children = getViewAdapter(input).getChildren((IAdaptable) input, new NullProgressMonitor());
		if (children.length == 0) {
			handleEmptyLayout();
		}
		for (int i = 0; i < children.length; i++) {
			TableItem item = new TableItem(table, SWT.NONE);
			doUpdateItem(item, children[i], true);
		}
	}

	/**
	 * The host shows one row that says the list is empty.
	 */
	protected void handleEmptyLayout() {
		new TableItem(table, SWT.NONE).setText("Empty list"); //$NON-NLS-1$
	}

	protected void doUpdateItem(Widget item, Object element, boolean fullMap) {
		((TableItem) item).setText(getViewAdapter(element).getText(element));
	}

	public void systemResourceChanged(SystemResourceChangeEvent event) {
		if (event.getType() == 82 && input != null) {
			refresh();
		}
	}

	public void setSelection(ISelection selection) {
		this.selection = selection == null ? StructuredSelection.EMPTY : (IStructuredSelection) selection;
	}

	public ISelection getSelection() {
		return selection;
	}

	public boolean canRefresh() {
		return true;
	}

	/**
	 * Open in New Window is offered when every selected element's adapter allows it.
	 */
	protected void scanSelections() {
		_selectionShowOpenViewActions = !selection.isEmpty();
		for (Object element : selection.toArray()) {
			_selectionShowOpenViewActions &= getViewAdapter(element).showOpenViewActions(element);
		}
	}

	public void fillContextMenu(MenuManager menu) {
		scanSelections();
		Object first = selection.getFirstElement();
		getViewAdapter(first).addActions(new SystemMenuManager(menu), selection, getShell(), "group.adapters"); //$NON-NLS-1$
		if (canRefresh()) {
			menu.add(new Action("Refresh") {}); //$NON-NLS-1$
		}
		if (_selectionShowOpenViewActions) {
			menu.add(new Action("Open in New Window") {}); //$NON-NLS-1$
		}
	}

	/**
	 * What the host does when a row is double-clicked: the selected element's adapter handles it.
	 */
	public void handleDoubleClick() {
		Object element = selection.getFirstElement();
		getViewAdapter(element).handleDoubleClick(element);
	}
}
