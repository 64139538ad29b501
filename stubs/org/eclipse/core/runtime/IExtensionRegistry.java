// Stand-in for the host: the extensions contributed by the plug-ins' plugin.xml files.
package org.eclipse.core.runtime;

public interface IExtensionRegistry {
	public IConfigurationElement[] getConfigurationElementsFor(String extensionPointId);
}
