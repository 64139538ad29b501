/*
 * Checks a proposed name for a saved file search query against a ValidatorFileName built from the
 * names of every query currently in the subsystem's container. The name list is rebuilt on each
 * isValid call, so queries added since the previous check are included.
 */
package org.eclipse.rse.internal.files.ui.search;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.eclipse.jface.dialogs.IInputValidator;
import org.eclipse.rse.subsystems.files.core.servicesubsystem.FileSearchQuery;
import org.eclipse.rse.subsystems.files.core.servicesubsystem.FileSearchQueryContainer;
import org.eclipse.rse.subsystems.files.core.servicesubsystem.FileServiceSubSystem;
import org.eclipse.rse.ui.validators.ISystemValidator;
import org.eclipse.rse.ui.validators.ValidatorFileName;

public class FileSearchQueryValidator implements IInputValidator {

	public static final String COPY_RIGHT = "  Licensed Materials - Property of IBM, 5724-T07, Copyright IBM Corp. 2013 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	protected FileServiceSubSystem fFileSubSystem;

	public FileSearchQueryValidator(FileServiceSubSystem fileSubSystem) {
		fFileSubSystem = fileSubSystem;
	}

	/**
	 * Returns the validator's message; following IInputValidator, null means the name is accepted.
	 */
	public String isValid(String name) {
		ISystemValidator nameValidator = getNameValidator();
		String message= nameValidator.isValid(name);
		return message;
	}
	
	public ISystemValidator getNameValidator() {
		// Uses the subsystem given to the constructor, which must be non-null.
		FileSearchQueryContainer queryContainer = fFileSubSystem.getSearchQueryContainer();
		List queries = queryContainer.getQueries();
		List queryNames = new ArrayList();
		for (Iterator iterator = queries.iterator(); iterator.hasNext();) {
			FileSearchQuery elem = (FileSearchQuery) iterator.next();
			queryNames.add(elem.getName());
		}		
		ISystemValidator nameValidator = new ValidatorFileName(new Vector(queryNames));
		return nameValidator;
	}
}
