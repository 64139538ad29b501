/*
 * Contract for resolving a saved remote ID on a subsystem, unwrapping the result to a raw object,
 * and holding an ID pattern.
 */
package org.eclipse.rse.files.ui.history;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.rse.core.subsystems.ISubSystem;

public interface IEditHistoryLoader {
	
	public IAdaptable getObjectWithAbsoluteName(ISubSystem subSystem, String remoteID);
	
	public IAdaptable getRawObject(IAdaptable remoteObject);
	
	public String getResourceIDPattern();
	public void setResourceIDPattern(String pattern);

	
}
