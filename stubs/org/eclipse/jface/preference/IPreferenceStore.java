// Stand-in for the host: a plug-in's preferences.
package org.eclipse.jface.preference;

public interface IPreferenceStore {
	/**
	 * The empty string when the preference has no value.
	 */
	public String getString(String name);

	public void putValue(String name, String value);
}
