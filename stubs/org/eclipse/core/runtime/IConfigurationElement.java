// Stand-in for the host: one element of an extension read from a plugin.xml.
package org.eclipse.core.runtime;

public interface IConfigurationElement {
	public String getAttribute(String name);

	public Object createExecutableExtension(String propertyName) throws CoreException;
}
