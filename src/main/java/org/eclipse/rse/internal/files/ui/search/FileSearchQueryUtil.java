/*
 * Static helpers that create a saved file search query, register it in the subsystem's query
 * container and persist it, and then fire registry events so the Remote Systems view shows it.
 * They also copy search form state to and from dialog settings and start a search job from a
 * stored query. setDataToDialogSettings and getDataFromDialogSettings use the same eleven keys, so
 * each value written by one is read back by the other.
 */
package org.eclipse.rse.internal.files.ui.search;

import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.rse.core.RSECorePlugin;
import org.eclipse.rse.core.events.SystemResourceChangeEvent;
import org.eclipse.rse.subsystems.files.core.servicesubsystem.FileSearchQuery;
import org.eclipse.rse.subsystems.files.core.servicesubsystem.FileSearchQueryContainer;
import org.eclipse.rse.subsystems.files.core.servicesubsystem.FileSearchQueryData;
import org.eclipse.rse.subsystems.files.core.servicesubsystem.FileServiceSubSystem;
import org.eclipse.rse.subsystems.files.core.servicesubsystem.IFileSearchConstants;

/**
 * File search query utility class.
 * Contains utility methods related to file search query.
 */
public class FileSearchQueryUtil implements IFileSearchConstants
{

    public static final String COPY_RIGHT = "  Licensed Materials - Property of IBM, 5724-T07, Copyright IBM Corp. 2013 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	/**
	 * Create a query for searching strings.
	 * @param fileSubSystem The file subsystem associated with the query. 
	 * @param searchQueryData The search data to be associated with the query.
	 * @return The search query that was created.
	 */
	public static FileSearchQuery createSearchQuery(FileServiceSubSystem fileSubSystem, FileSearchQueryData searchQueryData, String queryName) {
		// Stays null when no subsystem is given, so nothing is created, added or saved and callers
		// must handle a null return.
		FileSearchQuery query = null;
		if (fileSubSystem != null) {
			FileSearchQueryContainer queryContainer = fileSubSystem.getSearchQueryContainer();
			query = new FileSearchQuery();	
			query.setName(queryName);
			query.setSubSystem(fileSubSystem);
			query.setQueryData(searchQueryData);
			// Once added, the name appears in the container's getQueries() list, which
			// FileSearchQueryValidator scans to build its set of existing names.
			queryContainer.addQuery(query);
			// save() runs last, after the name, subsystem, data and container membership are all
			// set.
			query.save();
		}
		return query;
	}
	
	/**
	 * Fires three registry events in sequence: the query against its container, then the container
	 * against its subsystem, then the query against its container again.
	 */
	public static void addSearchQueryToRemoteSystemsView(FileSearchQueryContainer queryContainer, FileSearchQuery query) {
		// refresh the Remote Systems view
		RSECorePlugin.getTheSystemRegistry().fireEvent(new SystemResourceChangeEvent(query, 50, queryContainer));	
		// expand the folder
		RSECorePlugin.getTheSystemRegistry().fireEvent(new SystemResourceChangeEvent(queryContainer, 52, queryContainer.getSubSystem()));
		RSECorePlugin.getTheSystemRegistry().fireEvent(new SystemResourceChangeEvent(query, 52, queryContainer));
	}
	
    /**
     * Looks up the subsystem's query container before delegating; with a null subsystem it does
     * nothing, which matches the null that createSearchQuery returns in that case.
     */
    public static void addSearchQueryToRemoteSystemsView(FileServiceSubSystem fileSubSystem, FileSearchQuery query) {
		if (fileSubSystem != null){
			FileSearchQueryContainer queryContainer = fileSubSystem.getSearchQueryContainer();
			addSearchQueryToRemoteSystemsView(queryContainer, query);
		}
	}

	/**
	 * Keys must match getDataFromDialogSettings exactly; the includeSubfolders field is stored
	 * under the key "includeSubFolders".
	 */
	public static void setDataToDialogSettings(IDialogSettings dataSection, RemoteSearchData data){
		dataSection.put("caseSensitive", data.caseSensitive);
		dataSection.put("fileNames", data.fileNames);
		dataSection.put("fileNameRegex", data.fileNameRegex);
		dataSection.put("fileNameCaseSensitive", data.fileNameCaseSensitive);
		dataSection.put("connectionName", data.connectionName);		
		dataSection.put("profileName", data.profileName);
		dataSection.put("folderName",  data.folderName);
		dataSection.put("searchString", data.searchString);
		dataSection.put("stringRegex", data.stringRegex);
		dataSection.put("includeArchives",  data.includeArchives);
		dataSection.put("includeSubFolders",  data.includeSubfolders);		
	}
	
	public static RemoteSearchData getDataFromDialogSettings(IDialogSettings dataSection){		
		RemoteSearchData data = null;
		
		// getBoolean yields false for a key that was never stored and get yields null, so an empty
		// section gives all-false flags and null strings.
		boolean isCaseSensitive = dataSection.getBoolean("caseSensitive");
		
		String fileNames = dataSection.get("fileNames");
		boolean fileNameRegEx = dataSection.getBoolean("fileNameRegex");
		boolean fileNameCaseSensitive = dataSection.getBoolean("fileNameCaseSensitive");
		
		
		String connectionName = dataSection.get("connectionName");
		String profileName = dataSection.get("profileName");
		
		String searchString = dataSection.get("searchString");
		boolean stringRegex = dataSection.getBoolean("stringRegex");
		
		String folderName = dataSection.get("folderName");
		boolean includeArchives = dataSection.getBoolean("includeArchives");
		boolean includeSubfolders = dataSection.getBoolean("includeSubFolders");
				
		// The constructor takes the search string and its two flags first, then the file-name
		// pattern and its flags, then profile, connection, folder and the two include flags, which
		// is not the order the values are read above.
		data = new RemoteSearchData(searchString, isCaseSensitive, stringRegex,
				                    fileNames, fileNameCaseSensitive, fileNameRegEx, profileName, connectionName, folderName, includeArchives, includeSubfolders);
		
		return data;
	}
	
	/**
	 * The query must be non-null; its stored name and data are passed unchanged to the search job.
	 */
	public static void runQuery(FileSearchQuery query){
		
		FileSearchQueryData queryData = query.getQueryData();
				
		// run the search
		SystemSearchPage.startSearchJob(query.getName(), queryData);
		

	}

}
