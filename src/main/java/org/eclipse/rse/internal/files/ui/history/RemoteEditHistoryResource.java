package org.eclipse.rse.internal.files.ui.history;

import java.util.Date;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.Platform;
import org.eclipse.rse.core.subsystems.ISubSystem;
import org.eclipse.rse.files.ui.history.IRemoteEditHistoryResource;
import org.eclipse.rse.ui.view.AbstractSystemViewAdapter;
import org.eclipse.rse.ui.view.ISystemViewElementAdapter;

/**
 * An object representation of a file edit history entry.
 */
public class RemoteEditHistoryResource implements IRemoteEditHistoryResource
{
	private ISubSystem _subsystem;
	private IAdaptable _remoteResource;
	private IAdaptable _rawResource;
	private String _name;
	private String _location;
	private long _date;
	
	private ISystemViewElementAdapter _resourceAdapter = null;
	/**
	 * Constructor for RemoteEditHistoryResource.
	 */
	public RemoteEditHistoryResource(IAdaptable remoteResource) {
		_remoteResource = remoteResource;
		// Without a date string, the entry is stamped with the time it was created.
		_date = System.currentTimeMillis();
	}
	
	/**
	 * Constructor for RemoteEditHistoryResource that has a specific date code
	 */
	public RemoteEditHistoryResource(IAdaptable remoteResource, String dateStr) {
		_remoteResource = remoteResource;
		// dateStr must be a decimal long; otherwise NumberFormatException is thrown.
		_date = Long.parseLong(dateStr);
	}
	
	/**
	 * Sets the raw resource object directly.
	 * @param rawResource the raw resource.
	 */
	public void setRawResource(IAdaptable rawResource)
	{
		_rawResource = rawResource;
	}

	/**
	 * Sets the remote resource object directly.
	 * @param remoteResource the remote resource object.
	 */
	public void setRemoteResource(IAdaptable remoteResource)
	{
		// The cached adapter, subsystem, name and location are not cleared here. They keep
		// describing the previous object until update() or a new lookup replaces them.
		_remoteResource = remoteResource;
	}

	/**
	 * @see org.eclipse.rse.files.ui.history.IRemoteEditHistoryResource#getRawResource()
	 */
	public IAdaptable getRawResource()
	{
		// On first call with no raw resource set, the remote resource is stored as the raw one. A
		// later setRemoteResource does not change it.
		if (_rawResource == null) _rawResource = _remoteResource;
		return _rawResource;
	}
	
	/**
	 * @see org.eclipse.rse.files.ui.history.IRemoteEditHistoryResource#getRemoteResource()
	 */
	public IAdaptable getRemoteResource()
	{
		return _remoteResource;
	}
		
	/**
	 * Returns the subsystem of the remote resource, looked up through its adapter.
	 */
	public ISubSystem getSubSystem() {
		// The subsystem is cached only once the lookup succeeds. With no adapter it stays null and
		// is tried again on the next call.
		if (_subsystem == null) {
			ISystemViewElementAdapter adapter = getResourceAdapter();
			if (adapter != null) {
				_subsystem = getResourceAdapter().getSubSystem(_remoteResource);
			}
		}
		return _subsystem;
	}

	/**
	 * @see org.eclipse.rse.files.ui.history.IRemoteEditHistoryResource#getLocation()
	 */
	public String getLocation() 
	{
		if (_location == null) 
		{
			ISystemViewElementAdapter adapter = getResourceAdapter();
			// Adapters derived from AbstractSystemViewAdapter supply the name used for transfer;
			// other adapters fall back to the absolute name.
			if (adapter instanceof AbstractSystemViewAdapter)
			{
				_location = ((AbstractSystemViewAdapter)adapter).getAbsoluteNameForTransfer(_remoteResource);
			}
			else
			{
				_location = adapter.getAbsoluteName(_remoteResource);
			}
		}	
		return _location;
	}

	/**
	 * @see org.eclipse.rse.files.ui.history.IRemoteEditHistoryResource#getName()
	 */
	public String getName()
	{
		if (_name == null) {
			ISystemViewElementAdapter adapter = getResourceAdapter();		
			_name = adapter.getName(_remoteResource);
		}
		
		return _name;
	}
	
	/**
	 * @see org.eclipse.rse.files.ui.history.IRemoteEditHistoryResource#getText()
	 */
	public String getText() {
		// Unlike the name, the text is not cached, so it always reflects the adapter's current
		// answer.
		ISystemViewElementAdapter adapter = getResourceAdapter();		
		return adapter.getText(_remoteResource);
	}		

	/**
	 * Clears the cached name and location so they are looked up again.
	 */
	public void update() {
		// Only name and location are reset. The adapter, subsystem and date keep their cached
		// values.
		_name = null;
		_location = null;
	}
	
	public String getConnectionName() {
		return getSubSystem().getHostAliasName();
	}

	/**
	 * Returns the date in milliseconds as a string.
	 */
	public String getDateString() {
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
	
	public ISystemViewElementAdapter getResourceAdapter() {
		if (_resourceAdapter == null)
		{
			// The adapter is looked up once from the remote resource and reused afterwards.
			_resourceAdapter = (ISystemViewElementAdapter)_remoteResource.getAdapter(ISystemViewElementAdapter.class);
		}
		return _resourceAdapter;
	}
	
	/**
	 * @see org.eclipse.core.runtime.IAdaptable#getAdapter(Class)
	 */
	public Object getAdapter(Class adapterType) {
		return Platform.getAdapterManager().getAdapter(this, adapterType);
	}
	
	/**
	 * @see java.lang.Object#equals(Object)
	 */
	public boolean equals(Object otherObj) {
		if (otherObj == this)
		{
			return true;
		}
		else if (otherObj instanceof RemoteEditHistoryResource) {
			// Equality follows the wrapped remote resource. A disconnected entry is never equal to
			// this type.
			return _remoteResource.equals(((RemoteEditHistoryResource)otherObj).getRemoteResource());
		}
		return false;
	}
	
	/**
	 * For debugging purposes only.
	 */
	public String toString()
	{
		return "RemoteEditHistoryResource: " + getName(); //$NON-NLS-1$
	}		
}
