// Stand-in for the host: what a compare shows; run prepares it.
package org.eclipse.compare;

import org.eclipse.core.runtime.IProgressMonitor;

public abstract class CompareEditorInput {
	private final CompareConfiguration configuration;
	private Object result;

	public CompareEditorInput(CompareConfiguration configuration) {
		this.configuration = configuration;
	}

	/**
	 * Unlike the platform's, declares no InvocationTargetException or InterruptedException.
	 */
	protected abstract Object prepareInput(IProgressMonitor monitor);

	public void run(IProgressMonitor monitor) {
		result = prepareInput(monitor);
	}

	public Object getCompareResult() {
		return result;
	}

	public CompareConfiguration getCompareConfiguration() {
		return configuration;
	}
}
