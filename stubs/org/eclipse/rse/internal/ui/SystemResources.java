// Stand-in for the host: the framework's labels that are used here.
package org.eclipse.rse.internal.ui;

public class SystemResources {
	public static String ACTION_SHOW_IN_LABEL = "Show In"; //$NON-NLS-1$
}
