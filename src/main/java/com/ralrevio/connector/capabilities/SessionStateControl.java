/*
 * Declares a capability that sends a START, STOP or LAP session command and returns a boolean.
 */
package com.ralrevio.connector.capabilities;

public interface SessionStateControl extends Capability {

	boolean sendSessionStateCommand(SessionStateCommandType type);

	enum SessionStateCommandType {
		START,
		STOP,
		LAP
	}
}
