// Stand-in for the host: a file of a FileSubSystem; its adapter is registered with the platform.
package org.eclipse.rse.subsystems.files.core;

import java.io.File;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.core.runtime.Platform;
import org.eclipse.rse.core.subsystems.ISystemDragDropAdapter;
import org.eclipse.rse.ui.view.ISystemRemoteElementAdapter;
import org.eclipse.rse.ui.view.ISystemViewElementAdapter;

/**
 * Equality needs the same subsystem instance and an equal path, which is resolved under the
 * subsystem's root folder; one shared adapter instance is registered for all three listed adapter
 * types.
 */
public class RemoteFile implements IAdaptable {
	static {
		final RemoteFileAdapter adapter = new RemoteFileAdapter();
		Platform.getAdapterManager().registerAdapters(new IAdapterFactory() {
			public Object getAdapter(Object adaptableObject, Class adapterType) {
				return adapter;
			}

			public Class[] getAdapterList() {
				return new Class[] { ISystemViewElementAdapter.class, ISystemRemoteElementAdapter.class, ISystemDragDropAdapter.class };
			}
		}, RemoteFile.class);
	}

	private final FileSubSystem subSystem;
	private final String path;

	public RemoteFile(FileSubSystem subSystem, String path) {
		this.subSystem = subSystem;
		this.path = path;
	}

	public FileSubSystem getSubSystem() {
		return subSystem;
	}

	public String getAbsolutePath() {
		return path;
	}

	public String getName() {
		return path.substring(path.lastIndexOf('/') + 1);
	}

	/**
	 * Where the file is kept in the served folder.
	 */
	public File getFile() {
		return new File(subSystem.getRoot(), path);
	}

	public Object getAdapter(Class adapterType) {
		return Platform.getAdapterManager().getAdapter(this, adapterType);
	}

	public boolean equals(Object other) {
		return other instanceof RemoteFile && ((RemoteFile) other).subSystem == subSystem && ((RemoteFile) other).path.equals(path);
	}

	public int hashCode() {
		return path.hashCode();
	}
}
