// Stand-in for the host: a message of the user interface.
package org.eclipse.rse.ui.messages;

import org.eclipse.rse.services.clientserver.messages.SystemMessage;

public class SystemUIMessage extends SystemMessage {
	public SystemUIMessage(String id, String text) {
		super(id, text);
	}
}
