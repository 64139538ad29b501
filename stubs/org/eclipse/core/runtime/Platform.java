// Stand-in for the host: the platform's adapter manager and extension registry.
package org.eclipse.core.runtime;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class Platform {
	private static final IAdapterManager adapterManager = new AdapterManager();
	private static final IExtensionRegistry extensionRegistry = new ExtensionRegistry();

	public static IAdapterManager getAdapterManager() {
		return adapterManager;
	}

	public static IExtensionRegistry getExtensionRegistry() {
		return extensionRegistry;
	}

	/**
	 * Finds a factory registered for one of the object's classes or interfaces that offers the
	 * adapter type.
	 */
	private static class AdapterManager implements IAdapterManager {
		// pairs of factory and the type it is registered for, in the order registered
		private final List registrations = new CopyOnWriteArrayList();

		public Object getAdapter(Object adaptable, Class adapterType) {
			for (Object registration : registrations) {
				IAdapterFactory factory = (IAdapterFactory) ((Object[]) registration)[0];
				if (((Class) ((Object[]) registration)[1]).isInstance(adaptable)
						&& Arrays.asList(factory.getAdapterList()).contains(adapterType)) {
					return factory.getAdapter(adaptable, adapterType);
				}
			}
			return null;
		}

		public void registerAdapters(IAdapterFactory factory, Class adaptable) {
			registrations.add(new Object[] { factory, adaptable });
		}

		public void unregisterAdapters(IAdapterFactory factory) {
			for (Object registration : registrations) {
				if (((Object[]) registration)[0] == factory) {
					registrations.remove(registration);
				}
			}
		}
	}

	/**
	 * Reads every plugin.xml on the class path each time it is asked.
	 */
	private static class ExtensionRegistry implements IExtensionRegistry {
		/**
		 * The platform keeps one registry built from the installed bundles instead of parsing
		 * files on each call.
		 */
		public IConfigurationElement[] getConfigurationElementsFor(String extensionPointId) {
			List result = new ArrayList();
			try {
				Enumeration urls = Thread.currentThread().getContextClassLoader().getResources("plugin.xml"); //$NON-NLS-1$
				while (urls.hasMoreElements()) {
					URL url = (URL) urls.nextElement();
					NodeList extensions = DocumentBuilderFactory.newInstance().newDocumentBuilder()
						.parse(url.openStream()).getElementsByTagName("extension"); //$NON-NLS-1$
					for (int i = 0; i < extensions.getLength(); i++) {
						Element extension = (Element) extensions.item(i);
						if (extensionPointId.equals(extension.getAttribute("point"))) { //$NON-NLS-1$
							NodeList children = extension.getChildNodes();
							for (int c = 0; c < children.getLength(); c++) {
								if (children.item(c).getNodeType() == Node.ELEMENT_NODE) {
									result.add(new ConfigurationElement((Element) children.item(c)));
								}
							}
						}
					}
				}
			}
			catch (Exception e) {
				throw new IllegalStateException("Unable to read plugin.xml", e); //$NON-NLS-1$
			}
			return (IConfigurationElement[]) result.toArray(new IConfigurationElement[result.size()]);
		}
	}

	private static class ConfigurationElement implements IConfigurationElement {
		private final Element element;

		ConfigurationElement(Element element) {
			this.element = element;
		}

		public String getAttribute(String name) {
			return element.hasAttribute(name) ? element.getAttribute(name) : null;
		}

		public Object createExecutableExtension(String propertyName) throws CoreException {
			try {
				// Loads the class by name through this stub's class loader and calls its
				// no-argument constructor; the platform loads it from the contributing bundle and
				// also passes initialisation data to IExecutableExtension instances.
				return Class.forName(getAttribute(propertyName)).getDeclaredConstructor().newInstance();
			}
			catch (Exception e) {
				throw new CoreException(new Status(IStatus.ERROR, "org.eclipse.core.runtime", e.toString())); //$NON-NLS-1$
			}
		}
	}
}
