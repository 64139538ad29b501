/*
 * Binds each public static String field to the key of the same name in the FileResources
 * properties bundle; the actions take their labels from these fields.
 */
package org.eclipse.rse.internal.files.ui;

import org.eclipse.osgi.util.NLS;

/**
 * The plug-in's messages and labels, read from FileResources.properties.
 */
public class FileResources extends NLS
{
	private static final String BUNDLE_NAME = "org.eclipse.rse.internal.files.ui.FileResources"; //$NON-NLS-1$

	public static String FILEMSG_FILE_NOTFOUND;
	public static String FILEMSG_IO_ERROR;

	public static String ACTION_OPEN_LABEL;
	public static String ACTION_SHOW_IN_REMOTE_SYSTEMS_LABEL;
	public static String ACTION_SHOW_IN_TABLE_LABEL;
	public static String ACTION_SHOW_IN_MONITOR_LABEL;
	public static String ACTION_COMPARE_WITH_EDITION_LABEL;
	public static String ACTION_REPLACE_WITH_EDITION_LABEL;
	public static String ACTION_COMPARE_WITH_EACH_OTHER_LABEL;
	public static String ACTION_COMPARE_WITH_EACH_OTHER_READ_ONLY_LABEL;

	static {
		// Runs once when the class is loaded, so the fields are filled before any action reads its
		// label.
		NLS.initializeMessages(BUNDLE_NAME, FileResources.class);
	}
}
