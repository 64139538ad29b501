// Stand-in for the host: a message whose %1, %2 ... are replaced by substitutions.
package org.eclipse.rse.services.clientserver.messages;

public class SystemMessage {
	private final String id;
	private String text;

	public SystemMessage(String id, String text) {
		this.id = id;
		this.text = text;
	}

	public void makeSubstitution(Object... substitutions) {
		for (int i = 0; i < substitutions.length; i++) {
			text = text.replace("%" + (i + 1), String.valueOf(substitutions[i])); //$NON-NLS-1$
		}
	}

	public String getLevelOneText() {
		return id + " " + text; //$NON-NLS-1$
	}
}
