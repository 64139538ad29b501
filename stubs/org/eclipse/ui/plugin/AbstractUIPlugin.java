// Stand-in for the host: the base of plug-in classes; its preference store is a properties file
// in the folder named by the system property plugin.state.location (default: the working
// directory), loaded on first use and written when the plug-in stops.
package org.eclipse.ui.plugin;

import java.io.File;
import java.io.IOException;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceStore;
import org.osgi.framework.BundleContext;

public abstract class AbstractUIPlugin {
	private PreferenceStore preferenceStore;

	public void start(BundleContext context) throws Exception {
	}

	public void stop(BundleContext context) throws Exception {
		if (preferenceStore != null) {
			preferenceStore.save();
		}
	}

	public IPreferenceStore getPreferenceStore() {
		if (preferenceStore == null) {
			File folder = new File(System.getProperty("plugin.state.location", ".")); //$NON-NLS-1$ //$NON-NLS-2$
			preferenceStore = new PreferenceStore(new File(folder, getClass().getName() + ".prefs").getPath()); //$NON-NLS-1$
			try {
				preferenceStore.load();
			}
			catch (IOException e) {
				// nothing saved yet
			}
		}
		return preferenceStore;
	}
}
