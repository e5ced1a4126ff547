/*
 * Declares a capability that exposes raw firmware debug bytes through Data, with listeners and
 * boolean-returning commands to switch debug on or off.
 */
package com.ralrevio.connector.capabilities;

public interface FirmwareDebug extends Capability {

	void addListener(Listener listener);
	Data getFirmwareDebugData();
	void removeListener(Listener listener);
	boolean sendDisableDebug();
	boolean sendEnableDebug();

	interface Data extends Capability.Data {
		byte[] getData();
	}

	interface Listener {
		void onFirmwareDebugData(Data data);
	}
}
