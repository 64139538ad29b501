package org.eclipse.rse.internal.files.ui.history;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.rse.ui.messages.ISystemMessageLine;
import org.eclipse.rse.ui.view.SystemTableView;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.themes.IThemeManager;

/**
 * A table view override that allows disconnected resources in the table.
 */
public class SystemEditHistoryView extends SystemTableView
{
	// Foreground color for disconnected entries, looked up lazily from the current theme.
	private Color _disconnectedColor = null;
	
	/**
	 * The constructor, which passes through to the superclass.
	 */
	public SystemEditHistoryView(Table table, ISystemMessageLine msgLine)
    {
    	super(table, msgLine);
    }
	
	protected void handleEmptyLayout()
	{
		// Do nothing, since disconnected objects are allowed in the view.
	}
	
	protected boolean needsInputUpdate(Object newObject, Object oldObject) {
		// Any IAdaptable input triggers an update, whatever the old input was.
		return (newObject instanceof IAdaptable);
	}
	
	/**
	 * Shows disconnected entries in the theme's qualifier color.
	 */
	protected void doUpdateItem(Widget item, Object element, boolean fullMap) {
		// The color is set before the superclass updates the item. It belongs to the theme's color
		// registry and is not disposed here.
		if (element instanceof DisconnectedEditHistoryResource) {
			if (_disconnectedColor == null)
			{
				IThemeManager mgr = PlatformUI.getWorkbench().getThemeManager();
				// If the registry has no entry for this key, the color is null, and the item keeps
				// its default foreground.
				_disconnectedColor = mgr.getCurrentTheme().getColorRegistry().get("QUALIFIER_COLOR");
			}
			if (item instanceof TableItem) {
				TableItem titem = (TableItem)item;
				titem.setForeground(_disconnectedColor);
			}
		}
		super.doUpdateItem(item, element, fullMap);
	}
	
	public boolean canRefresh()
	{
		// Always disable the refresh action
		return false;
	}
	
	protected void scanSelections()
	{
		// The flag is cleared after the superclass scan so the scan cannot turn it back on.
		super.scanSelections();
		
		// Never open a view
		_selectionShowOpenViewActions = false;
	}	
}
