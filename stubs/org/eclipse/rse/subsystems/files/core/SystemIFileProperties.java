// Stand-in for the host: properties of a local copy, such as the remote file it was made from.
package org.eclipse.rse.subsystems.files.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IFile;

public class SystemIFileProperties {
	private static final Map remoteFileObjects = Collections.synchronizedMap(new HashMap());

	private final IFile file;

	public SystemIFileProperties(IFile file) {
		this.file = file;
	}

	/**
	 * The editable remote object the local copy was opened for, or null.
	 */
	public Object getRemoteFileObject() {
		return remoteFileObjects.get(file);
	}

	public void setRemoteFileObject(Object remoteFileObject) {
		remoteFileObjects.put(file, remoteFileObject);
	}
}
