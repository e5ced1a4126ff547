package com.ralrevio.connector.capabilities.ant;

import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.conn.connections.params.ANTConnectionParams;

/**
 * Raw ANT packets of a connected ANT device, handed to the listeners as they arrive.
 */
public interface RawAnt extends Capability {

	void addListener(Listener listener);

	void removeListener(Listener listener);

	/**
	 * One raw ANT packet: the connection it came from and its payload.
	 */
	interface AntPacket {
		ANTConnectionParams getCp();

		byte[] getPayload();
	}

	interface Listener {
		void onRawAntPacket(AntPacket antPacket);
	}
}
