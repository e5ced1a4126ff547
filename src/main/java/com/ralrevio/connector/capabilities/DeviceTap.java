package com.ralrevio.connector.capabilities;

/**
 * Capability to receive device tap events
 */
public interface DeviceTap extends Capability {
	
	/**
	 * Single and double taps are counted separately. Data, reset and reset callbacks all take the
	 * type.
	 */
	public enum TapType {
		SINGLE,
		DOUBLE,
	}
	
	public interface Listener {
		public void onDeviceTapData(Data data);
		
		public void onDeviceTapDataReset(TapType type);
	}
	
	public interface Data extends Capability.Data {
		/**
		 * Running tap count for one TapType.
		 */
		public long getAccumulatedTaps();
		public TapType getTapType();
	}
	
	/**
	 * Add a listener
	 */
	public void addListener(Listener listener);

	/**
	 * Remove a listener
	 */
	public void removeListener(Listener listener);
	
	/**
	 * Get data for the specified tap type
	 */
	public DeviceTap.Data getDeviceTapData(TapType type);
	
	/**
	 * Reset the data for the specified tap type
	 */
	public void resetDeviceTapData(TapType type);
}
