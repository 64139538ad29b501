/*
 * Registers one adapter factory for edit history entries and then restores the shared edit history
 * when the plug-in starts. At stop it saves the history and unregisters the factory, in the
 * reverse of start's order, so the history is written while the adapters are still in place.
 * Loaders for history entries are built from the extension registry the first time any resource ID
 * is looked up. They are kept in one static list that every caller shares.
 */
package org.eclipse.rse.internal.files.ui;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.rse.core.subsystems.ISystemDragDropAdapter;
import org.eclipse.rse.files.ui.history.IEditHistoryLoader;
import org.eclipse.rse.files.ui.history.IRemoteEditHistoryResource;
import org.eclipse.rse.files.ui.history.SystemEditHistory;
import org.eclipse.rse.internal.files.ui.history.SystemViewEditHistoryResourceAdapter;
import org.eclipse.rse.ui.SystemBasePlugin;
import org.eclipse.rse.ui.view.ISystemRemoteElementAdapter;
import org.eclipse.rse.ui.view.ISystemViewElementAdapter;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.eclipse.ui.views.properties.IPropertySource;
import org.osgi.framework.BundleContext;

/**
 * The plug-in class. Start registers the adapter of the edit history entries and restores the
 * edit history; stop saves it.
 */
public class Activator extends AbstractUIPlugin
{
	public static final String PLUGIN_ID = "org.eclipse.rse.files.ui"; //$NON-NLS-1$

	/**
	 * Extension point for edit history loaders; each gives a class and a resourceIDPattern.
	 */
	public static final String EDIT_HISTORY_LOADERS_ID = PLUGIN_ID + ".editHistoryLoaders"; //$NON-NLS-1$

	/**
	 * The instance last started, returned by getDefault; it is set in start right after
	 * super.start and is not cleared in stop.
	 */
	private static Activator plugin;

	// created on first use, in the order contributed
	private static List _editHistoryLoaders;

	/**
	 * Kept so that stop unregisters exactly the factory that start registered.
	 */
	private IAdapterFactory _adapterFactory;

	public static Activator getDefault() {
		return plugin;
	}

	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;

		// A single adapter instance is created per start and handed out for every entry and every
		// adapter type listed below.
		final SystemViewEditHistoryResourceAdapter adapter = new SystemViewEditHistoryResourceAdapter();
		_adapterFactory = new IAdapterFactory() {
			public Object getAdapter(Object adaptableObject, Class adapterType) {
				// For a property source, the shared adapter is first pointed at the entry being
				// asked about, so its properties describe the entry most recently adapted; for the
				// other three types it is returned unchanged.
				if (adapterType == IPropertySource.class) {
					adapter.setPropertySourceInput(adaptableObject);
				}
				return adapter;
			}

			public Class[] getAdapterList() {
				return new Class[] { ISystemViewElementAdapter.class, ISystemRemoteElementAdapter.class,
						ISystemDragDropAdapter.class, IPropertySource.class };
			}
		};
		// Registered against the entry interface, so any object implementing
		// IRemoteEditHistoryResource is adapted by this factory.
		Platform.getAdapterManager().registerAdapters(_adapterFactory, IRemoteEditHistoryResource.class);

		// Restored only after the factory is registered, so entries read back can already be
		// adapted.
		SystemEditHistory.getInstance().restoreEditHistory(new NullProgressMonitor());
	}

	public void stop(BundleContext context) throws Exception {
		// Saved before unregistering and before super.stop, while the history and its adapters are
		// still usable.
		SystemEditHistory.getInstance().saveEditHistory(new NullProgressMonitor());
		Platform.getAdapterManager().unregisterAdapters(_adapterFactory);
		super.stop(context);
	}

	/**
	 * Returns the first contributed loader whose pattern matches the whole resource ID, or null.
	 */
	public static synchronized IEditHistoryLoader getEditHistoryLoader(String resourceID) {
		// Built once, under the class lock; a loader whose class cannot be created is logged and
		// skipped, so the list can be shorter than the contributions.
		if (_editHistoryLoaders == null) {
			_editHistoryLoaders = new ArrayList();
			IConfigurationElement[] elements = Platform.getExtensionRegistry().getConfigurationElementsFor(EDIT_HISTORY_LOADERS_ID);
			for (int i = 0; i < elements.length; i++) {
				try {
					IEditHistoryLoader loader = (IEditHistoryLoader) elements[i].createExecutableExtension("class"); //$NON-NLS-1$
					loader.setResourceIDPattern(elements[i].getAttribute("resourceIDPattern")); //$NON-NLS-1$
					_editHistoryLoaders.add(loader);
				}
				catch (CoreException e) {
					SystemBasePlugin.logError("Activator: unable to create edit history loader", e); //$NON-NLS-1$
				}
			}
		}
		for (int i = 0; i < _editHistoryLoaders.size(); i++) {
			IEditHistoryLoader loader = (IEditHistoryLoader) _editHistoryLoaders.get(i);
			// A loader with no pattern never matches; String.matches needs the whole ID to fit, so
			// ".*\.txt" matches "/a.txt" but "\.txt" does not.
			if (loader.getResourceIDPattern() != null && resourceID.matches(loader.getResourceIDPattern())) {
				return loader;
			}
		}
		// Also reached when no loader could be created at all.
		return null;
	}
}
