// Stand-in for the host: creates adapters for the types it is registered for.
package org.eclipse.core.runtime;

public interface IAdapterFactory {
	public Object getAdapter(Object adaptableObject, Class adapterType);

	public Class[] getAdapterList();
}
