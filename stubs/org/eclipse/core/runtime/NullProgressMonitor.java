// Stand-in for the host: the monitor that ignores progress.
package org.eclipse.core.runtime;

public class NullProgressMonitor implements IProgressMonitor {
}
