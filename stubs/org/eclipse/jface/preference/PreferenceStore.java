// Stand-in for the host: preferences kept in a properties file.
package org.eclipse.jface.preference;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class PreferenceStore implements IPreferenceStore {
	private final Properties properties = new Properties();
	private final String filename;

	public PreferenceStore(String filename) {
		this.filename = filename;
	}

	public void load() throws IOException {
		try (InputStream in = new FileInputStream(filename)) {
			properties.load(in);
		}
	}

	public void save() throws IOException {
		try (OutputStream out = new FileOutputStream(filename)) {
			properties.store(out, null);
		}
	}

	/**
	 * No defaults are kept, so a name without a value always gives the empty string.
	 */
	public String getString(String name) {
		return properties.getProperty(name, ""); //$NON-NLS-1$
	}

	public void putValue(String name, String value) {
		properties.setProperty(name, value);
	}
}
