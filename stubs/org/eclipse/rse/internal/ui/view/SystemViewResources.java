// Stand-in for the host: the framework's view labels that are used here.
package org.eclipse.rse.internal.ui.view;

public class SystemViewResources {
	public static String RESID_REMOTE_EDIT_HISTORY_CLEAR_HISTORY_LABEL = "Clear History"; //$NON-NLS-1$
	public static String RESID_REMOTE_EDIT_HISTORY_CLEAR_HISTORY_TOOLTIP = "Clear the edit history"; //$NON-NLS-1$
	public static String RESID_REMOTE_EDIT_HISTORY_LIMIT = "Change History Limit"; //$NON-NLS-1$
	public static String RESID_REMOTE_EDIT_HISTORY_MAXIMUM_ENTRIES = "Maximum entries:"; //$NON-NLS-1$
	public static String RESID_REMOTE_HISTORY_RESOURCE = "Edit history resource"; //$NON-NLS-1$
	public static String RESID_REMOTE_DISCONNECTED_HISTORY_RESOURCE = "Disconnected edit history resource"; //$NON-NLS-1$
	public static String RESID_PROPERTY_REMOTE_HISTORY_LOCATION = "Location"; //$NON-NLS-1$
	public static String RESID_PROPERTY_REMOTE_HISTORY_LAST_OPENED = "Last opened"; //$NON-NLS-1$
	public static String RESID_PROPERTY_REMOTE_HISTORY_CONNECTION = "Connection"; //$NON-NLS-1$
}
