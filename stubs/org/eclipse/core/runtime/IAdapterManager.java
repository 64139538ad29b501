// Stand-in for the host: the platform's registry of adapter factories.
package org.eclipse.core.runtime;

public interface IAdapterManager {
	public Object getAdapter(Object adaptable, Class adapterType);

	public void registerAdapters(IAdapterFactory factory, Class adaptable);

	public void unregisterAdapters(IAdapterFactory factory);
}
