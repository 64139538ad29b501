// Stand-in for the host: an object that hands out adapters by type.
package org.eclipse.core.runtime;

public interface IAdaptable {
	public Object getAdapter(Class adapterType);
}
