/*
 * Base loader that only stores the resource ID pattern, leaving object lookup and raw unwrapping
 * to subclasses.
 */
package org.eclipse.rse.files.ui.history;

public abstract class AbstractEditHistoryLoader implements IEditHistoryLoader
{
	private String _resourceIDPattern;
	
	public String getResourceIDPattern() {
		return _resourceIDPattern;
	}
	
	public void setResourceIDPattern(String pattern) {
		_resourceIDPattern = pattern;
	}
	
}
