// Stand-in for the host: a progress monitor; nothing reports progress here.
package org.eclipse.core.runtime;

public interface IProgressMonitor {
}
