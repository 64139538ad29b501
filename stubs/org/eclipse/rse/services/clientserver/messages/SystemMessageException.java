// Stand-in for the host: an exception that carries a message.
package org.eclipse.rse.services.clientserver.messages;

public class SystemMessageException extends Exception {
}
