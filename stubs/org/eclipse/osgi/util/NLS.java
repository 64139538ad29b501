// Stand-in for the host: fills a message class's fields from its properties file and binds
// arguments into messages.
package org.eclipse.osgi.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ResourceBundle;

public abstract class NLS {
	public static String bind(String message, Object binding) {
		return message.replace("{0}", String.valueOf(binding)); //$NON-NLS-1$
	}

	public static void initializeMessages(String bundleName, Class clazz) {
		ResourceBundle bundle = ResourceBundle.getBundle(bundleName);
		Field[] fields = clazz.getDeclaredFields();
		for (int i = 0; i < fields.length; i++) {
			if (Modifier.isStatic(fields[i].getModifiers()) && fields[i].getType() == String.class
					&& bundle.containsKey(fields[i].getName())) {
				try {
					fields[i].set(null, bundle.getString(fields[i].getName()));
				}
				catch (IllegalAccessException e) {
					// only public fields are messages
				}
			}
		}
	}
}
