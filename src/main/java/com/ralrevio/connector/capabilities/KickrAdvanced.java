/*
 * Declares the advanced controls of a trainer: tilt, tilt limits, tilt mode, wheel base and hub
 * height. Requests go out through the sendGet and sendSet methods. Results come back through
 * Listener callbacks tagged with an event type, and the last values are read through boxed getters
 * that can return null.
 */
package com.ralrevio.connector.capabilities;

public interface KickrAdvanced {
	
	/**
	 * Tells an unsolicited EVENT apart from the success or failure of a set or get request.
	 */
	public enum KickrAdvancedEventType {
		EVENT,
		SET_SUCCESS,
		SET_FAILED,
		GET_SUCCESS,
		GET_FAILED
	}
	
	/**
	 * UNKNOWN uses 0xFF, outside the 0 and 1 codes of the two real modes.
	 */
	public enum TiltMode {
		UNLOCKED(0x0),
		LOCKED(0x1),
		UNKNOWN(0xFF);
		
		/**
		 * Caches values(), which returns a new array copy on every call.
		 */
		public static final TiltMode[] VALUES = values();
		
		private final int code;
		
		private TiltMode(int code) {
			this.code = code;
		}
		
		public static TiltMode fromCode(int code) {
			// Uses a linear scan, since there are only three constants. Returns null when no code
			// matches.
			for (TiltMode t : VALUES) {
				if (t.code == code)
					return t;
			}
			return null;
		}
		
		public int getCode() {
			return code;
		}
		
		public static TiltMode fromCode(int code, TiltMode defaultTilt){
			// Falls back to defaultTilt when there is no match. For example, fromCode(1, UNKNOWN)
			// gives LOCKED, while fromCode(7, UNKNOWN) gives UNKNOWN.
			TiltMode ret=fromCode(code);
			if(ret!=null)
				return ret;
			else
				return defaultTilt;
		}
		
	}
	
	public interface Listener {
		
		public void onDeviceAvailability(boolean isAvailable);
		
		public void onTilt(KickrAdvancedEventType type, Double tilt);
		
		/**
		 * Minimum and maximum arrive together in one callback.
		 */
		public void onTiltLimits(KickrAdvancedEventType type, Double min, Double max);
		
		public void onTiltMode(KickrAdvancedEventType type, TiltMode mode);
		
		public void onTargetTilt(KickrAdvancedEventType type, Double tilt);
		
		public void onWheelBase(KickrAdvancedEventType type, Integer wheelBase);
		
		public void onHubHeight(KickrAdvancedEventType type, Integer hubHeight);
	}
	
	public void addListener(Listener listener);
	
	public void removeListener(Listener listener);
	
	public boolean sendGetTilt();
	
	public boolean sendGetTiltLimits();
	
	public boolean sendGetTiltMode();
	
	public boolean sendGetTargetTilt();
	
	public boolean sendGetWheelBase();
	
	public boolean sendGetHubHeight();
	
	public boolean sendSetTargetTilt(double tilt);
	
	public boolean sendSetWheelBase(int wheelBase);
	
	public boolean sendSetHubHeight(int hubHeight);
	
	/**
	 * Boolean is boxed, so the result can be null, which is distinct from false.
	 */
	public Boolean getDeviceAvailability();
	
	public Double getTilt();
	
	public Double getTargetTilt();
	
	public TiltMode getTiltMode();
	
	public Double getTiltLimitMinimum();
	
	public Double getTiltLimitMaximum();
	
	public Integer getWheelBase();
	
	public Integer getHubHeight();

}
