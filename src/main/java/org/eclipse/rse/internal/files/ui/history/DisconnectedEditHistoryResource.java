/*
 * Represents an edit history entry for a remote file without a live remote object. The superclass
 * keeps the subsystem and remote ID, and this class adds a display name and a millisecond
 * timestamp parsed from a string. Name and text both return the stored name, location returns the
 * remote ID, and both resource getters return null. Two entries are equal when they share the same
 * subsystem instance and have equal locations.
 */
package org.eclipse.rse.internal.files.ui.history;

import java.util.Date;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.Platform;
import org.eclipse.rse.core.subsystems.ISubSystem;
import org.eclipse.rse.files.ui.history.IRemoteEditHistoryResource;
import org.eclipse.rse.internal.ui.view.AbstractDisconnectedArtifact;

/**
 * An object representation of a disconnected file edit history entry.
 */
public class DisconnectedEditHistoryResource extends AbstractDisconnectedArtifact implements IRemoteEditHistoryResource {

	private String _name;
	private long _date;

	/**
	 * Constructor for DisconnectedEditHistoryResource.
	 * @param subsystem
	 * @param remoteID
	 */
	public DisconnectedEditHistoryResource(ISubSystem subsystem, String remoteID, String dateStr, String name){
		super(subsystem, remoteID);
		_name = name;
		// dateStr must be a decimal long, or parseLong throws NumberFormatException; for example
		// "1000" becomes a Date one second after the epoch.
		_date = Long.parseLong(dateStr);
	}

	public String getConnectionName() {
		return getSubSystem().getHostAliasName();
	}
	
	/**
	 * @see org.eclipse.rse.files.ui.history.IRemoteEditHistoryResource#getName()
	 */
	public String getName() {
		return _name;
	}
	
	/**
	 * @see org.eclipse.rse.files.ui.history.IRemoteEditHistoryResource#getText()
	 */
	public String getText() {
		return getName();
	}		

	/**
	 * Returns the date in milliseconds as a string.
	 */
	public String getDateString() {
		// Produces the same decimal form the constructor parses, so passing this value back in as
		// dateStr restores the same timestamp.
		return new Long(_date).toString();
	}

	/**
	 * @see org.eclipse.rse.files.ui.history.IRemoteEditHistoryResource#getDate()
	 */
	public Date getDate() {
		return new Date(_date);
	}
	
	public void setDate(long timeMillis)
	{
		_date = timeMillis;
	}
	
	/**
	 * @see org.eclipse.rse.files.ui.history.IRemoteEditHistoryResource#getLocation()
	 */
	public String getLocation() {
		return getRemoteID();
	}

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object otherObj) {
		if (otherObj == this)
		{
			return true;
		}
		
		if (otherObj instanceof DisconnectedEditHistoryResource) {
			DisconnectedEditHistoryResource otherDis = (DisconnectedEditHistoryResource)otherObj;
			// Subsystems are compared by identity, so entries with equal remote IDs on different
			// subsystem objects are not equal.
			if (getSubSystem() == otherDis.getSubSystem()) {
				return getLocation().equals(otherDis.getLocation());
			}
		}
		
		return false;
	}

	/**
	 * @see org.eclipse.rse.files.ui.history.IRemoteEditHistoryResource#getRemoteResource()
	 */
	public IAdaptable getRemoteResource()
	{
		return null;
	}
	
	/**
	 * @see org.eclipse.core.runtime.IAdaptable#getAdapter(Class)
	 */
	public Object getAdapter(Class adapterType) {
		// Delegates to the platform adapter manager, so adapters come from factories registered
		// for this type.
		return Platform.getAdapterManager().getAdapter(this, adapterType);
	}

	/**
	 * @see org.eclipse.rse.files.ui.history.IRemoteEditHistoryResource#getRawResource()
	 */
	public IAdaptable getRawResource() {
		return null;
	}	
	
	/**
	 * For debugging purposes only.
	 */
	public String toString()
	{
		return "DisconnectedRemoteEditHistoryResource: " + getName(); //$NON-NLS-1$
	}
}
