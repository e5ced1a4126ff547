/*
 * Base for session-state helpers that take part in the characteristic-helper lifecycle but keep no
 * listeners and react to no packets. Subclasses supply the SessionStateControl operations.
 */
package com.ralrevio.connector.conn.characteristics;

import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.SessionStateControl;
import com.ralrevio.connector.packets.Packet;

public abstract class SessionStateControlHelper extends CharacteristicHelper implements SessionStateControl {

	private static final Logger logger = new Logger("SessionStateControlHelper");

	public SessionStateControlHelper(Observer observer) {
		super(observer);
	}

//	=============================================================================================

	@Override
	public void clearListeners() {
	}

	/**
	 * Every packet is ignored, so subclasses must override this to react to input.
	 */
	@Override
	public void processPacket(Packet packet) {
	}
	
}
