// Stand-in for the host: edits a remote file through a local copy in the temporary folder.
package org.eclipse.rse.subsystems.files.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.rse.ui.view.ISystemEditableRemoteObject;

public class EditableRemoteFile implements ISystemEditableRemoteObject {
	private final RemoteFile remoteFile;
	private final LocalCopy localCopy;

	public EditableRemoteFile(RemoteFile remoteFile) {
		this.remoteFile = remoteFile;
		// The local copy goes under the Java temporary folder, not into a workspace project as in
		// RSE.
		File folder = new File(System.getProperty("java.io.tmpdir"), "RemoteSystemsTempFiles/" + remoteFile.getSubSystem().getHostAliasName()); //$NON-NLS-1$ //$NON-NLS-2$
		localCopy = LocalCopy.forLocation(new File(folder, remoteFile.getAbsolutePath()));
	}

	public Object getRemoteObject() {
		return remoteFile;
	}

	public IFile getLocalResource() {
		return localCopy;
	}

	public boolean download(IProgressMonitor monitor) throws Exception {
		try (InputStream in = new FileInputStream(remoteFile.getFile())) {
			localCopy.setContents(in, true, true, monitor);
		}
		return true;
	}

	public boolean doImmediateSaveAndUpload() {
		try (InputStream in = localCopy.getContents()) {
			Files.copy(in, remoteFile.getFile().toPath(), StandardCopyOption.REPLACE_EXISTING);
			return true;
		}
		catch (Exception e) {
			return false;
		}
	}
}
