// Stand-in for the host: the framework's user interface plug-in, with its images and messages.
package org.eclipse.rse.ui;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.rse.services.clientserver.messages.SystemMessage;

public class RSEUIPlugin extends SystemBasePlugin {
	private static final RSEUIPlugin plugin = new RSEUIPlugin();

	public static RSEUIPlugin getDefault() {
		return plugin;
	}

	public ImageDescriptor getImageDescriptor(String key) {
		return new ImageDescriptor();
	}

	public static SystemMessage getPluginMessage(String msgId) {
		if (msgId.equals("RSEG1103")) { //$NON-NLS-1$
			return new SystemMessage(msgId, "Subsystem %1 could not be found."); //$NON-NLS-1$
		}
		if (msgId.equals("RSEG1106")) { //$NON-NLS-1$
			return new SystemMessage(msgId, "Resource %1 could not be found on %2."); //$NON-NLS-1$
		}
		return new SystemMessage(msgId, ""); //$NON-NLS-1$
	}
}
