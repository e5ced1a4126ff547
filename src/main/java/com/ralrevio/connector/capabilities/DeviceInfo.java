package com.ralrevio.connector.capabilities;

/**
 * Interface for information that can be requested from a connected device
 */
public interface DeviceInfo extends Capability {
	
	public interface Listener {
		/**
		 * The value arrives as a string for every type, so numeric fields such as SYSTEM_ID are
		 * not parsed here.
		 */
		public void onDeviceInfo(Type type, String value);
	}
	
	/**
	 * Each constant selects one field for sendReadDeviceInfo and getDeviceInfo.
	 */
	public enum Type {
		FIRMWARE_REVISION,
		HARDWARE_REVISION,
		MANUFACTURER_NAME,
		MODEL_NUMBER,
		SOFTWARE_REVISION,
		SYSTEM_ID,
		DEVICE_NAME,
		SERIAL_NUMBER,
	}
	
	/**
	 * Add a listener
	 */
	public void addListener(DeviceInfo.Listener listener);

	/**
	 * Remove a listener
	 */
	public void removeListener(DeviceInfo.Listener listener);
	
	/**
	 * Send a request for specific device information.
	 */
	public boolean sendReadDeviceInfo(Type type);	
	
	/**
	 * Get the last received device information for the specific type.
	 */
	public String getDeviceInfo(Type type);
}
