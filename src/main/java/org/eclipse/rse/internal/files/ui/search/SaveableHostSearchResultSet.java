/*
 * Result set that supplies a save action lazily: the first getSaveAction call creates an
 * AddQueryToRSEViewAction and later calls return that same instance.
 */
package org.eclipse.rse.internal.files.ui.search;

import org.eclipse.rse.internal.ui.view.search.IHostSearchSaveAction;
import org.eclipse.rse.internal.ui.view.search.ISaveableHostSearch;
import org.eclipse.rse.services.search.HostSearchResultSet;

public class SaveableHostSearchResultSet extends HostSearchResultSet implements
		ISaveableHostSearch {
	
	private IHostSearchSaveAction _saveAction;

	public IHostSearchSaveAction getSaveAction() {
		if (_saveAction == null) {
			_saveAction = new AddQueryToRSEViewAction();
		}
		return _saveAction;
	}
}
