/*
 * Default loader: resolves a saved remote ID by asking the subsystem for the object with that
 * absolute name, with a no-op progress monitor. Message exceptions are logged and any failure
 * yields null; each object is treated as its own raw form.
 */
package org.eclipse.rse.files.ui.history;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.rse.core.subsystems.ISubSystem;
import org.eclipse.rse.services.clientserver.messages.SystemMessageException;
import org.eclipse.rse.ui.SystemBasePlugin;

public class DefaultEditHistoryLoader extends AbstractEditHistoryLoader
{
	
	public IAdaptable getObjectWithAbsoluteName(ISubSystem subSystem, String remoteID) {
		IAdaptable result = null;
		try {
		    result = (IAdaptable)subSystem.getObjectWithAbsoluteName(remoteID, new NullProgressMonitor());
		    
		}
		catch (SystemMessageException e) {
			SystemBasePlugin.logError("SystemEditHistory: Unable to load " + remoteID, e);
		}
		catch (Exception e) {
    		// other failures are ignored and yield null
		}

		return result;
	}
	
	
	public IAdaptable getRawObject(IAdaptable remoteObject) {
		// Returning the same object lets callers see no distinct raw resource, so they attach
		// none.
		return remoteObject;
	}	

}
