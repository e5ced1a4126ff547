/*
 * Declares a link's connection state, a TimePeriod for that state, and signal strength.
 * sendGetRssi requests a reading that arrives through onRssi.
 */
package com.ralrevio.connector.capabilities;

import com.ralrevio.common.datatypes.TimePeriod;

public interface Connection extends Capability {

	void addListener(Listener listener);
	void removeListener(Listener listener);
	Connection.State getConnectionState();
	TimePeriod getConnectionStateTime();
	int getRssi();
	boolean sendGetRssi();

	enum State {
		CONNECTING,
		CONNECTED,
		DISCONNECTING,
		DISCONNECTED
	}

	interface Listener {
		void onRssi(int rssi);
		void onStateChanged(State newState, State oldState);
	}
}
