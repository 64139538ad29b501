// Stand-in for the host: the local copy of a remote file, one per location, which keeps the
// contents it replaces as its local history.
package org.eclipse.rse.subsystems.files.core;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFileState;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class LocalCopy implements IFile {
	private static final Map copies = new HashMap();

	private final File file;
	private final List history = new ArrayList();

	private LocalCopy(File file) {
		this.file = file;
	}

	static synchronized LocalCopy forLocation(File file) {
		LocalCopy copy = (LocalCopy) copies.get(file);
		if (copy == null) {
			copy = new LocalCopy(file);
			copies.put(file, copy);
		}
		return copy;
	}

	public String getName() {
		return file.getName();
	}

	public InputStream getContents() throws CoreException {
		try {
			return new FileInputStream(file);
		}
		catch (IOException e) {
			throw failure(e);
		}
	}

	/**
	 * Contents equal to the current ones are not kept again.
	 */
	public synchronized void setContents(InputStream source, boolean force, boolean keepHistory, IProgressMonitor monitor) throws CoreException {
		try {
			byte[] contents = source.readAllBytes();
			if (keepHistory && file.exists()) {
				final byte[] previous = Files.readAllBytes(file.toPath());
				final long modified = file.lastModified();
				if (!Arrays.equals(previous, contents)) {
					history.add(0, new IFileState() {
						public InputStream getContents() {
							return new ByteArrayInputStream(previous);
						}

						public long getModificationTime() {
							return modified;
						}
					});
				}
			}
			// Unlike a workspace IFile, which fails when the file does not exist, this creates the
			// file and its folders; the force flag is ignored.
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), contents);
		}
		catch (IOException e) {
			throw failure(e);
		}
	}

	private static CoreException failure(IOException e) {
		return new CoreException(new Status(IStatus.ERROR, "org.eclipse.core.resources", e.toString())); //$NON-NLS-1$
	}

	public synchronized IFileState[] getHistory(IProgressMonitor monitor) {
		return (IFileState[]) history.toArray(new IFileState[history.size()]);
	}
}
