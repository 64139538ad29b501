package org.eclipse.rse.internal.files.ui;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.rse.core.subsystems.ISubSystem;
import org.eclipse.rse.files.ui.history.AbstractEditHistoryLoader;
import org.eclipse.rse.subsystems.files.core.FileSubSystem;
import org.eclipse.rse.subsystems.files.core.RemoteFile;

/**
 * A loader contributed for listings (*.lst): it resolves only listings that exist, and gives
 * the source file beside a listing as its raw object.
 */
public class ListingLoader extends AbstractEditHistoryLoader {
	public IAdaptable getObjectWithAbsoluteName(ISubSystem subSystem, String remoteID) {
		RemoteFile listing = new RemoteFile((FileSubSystem) subSystem, remoteID);
		return listing.getFile().exists() ? listing : null;
	}

	public IAdaptable getRawObject(IAdaptable remoteObject) {
		RemoteFile listing = (RemoteFile) remoteObject;
		return new RemoteFile(listing.getSubSystem(), listing.getAbsolutePath().replaceAll("\\.lst$", ".src"));
	}
}
