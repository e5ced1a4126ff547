package com.ralrevio.connector.capabilities;

public interface CalibrationStatus {
	void addListener(Listener listener);

	/**
	 * Returns a boxed result, unlike the overload below, which takes the value to use when there
	 * is no answer.
	 */
	Boolean isRequired(CalibrationType calibrationType);

	boolean isRequired(CalibrationType calibrationType, boolean defaultReqd);

	Boolean isSupported(CalibrationType calibrationType);

	boolean isSupported(CalibrationType calibrationType, boolean defaultSupport);

	void removeListener(Listener listener);
	
	boolean sendGetCalibrationStatus();

	/**
	 * Unlike the code-bearing enums in this package, these constants carry no numeric code.
	 */
	enum CalibrationType {
		/**
		 * The method used for determining the <code>WHEEL_CIRCUMFERENCE</code> of the wheel to which the sensor is
		 * mounted.
		 */
		WHEEL_CIRCUMFERENCE, 
		
		/**
		 * The <code>SYSTEM_DRAG_SPINDOWN</code> calibration method for the hardware device.
		 */
		SYSTEM_DRAG_SPINDOWN, 
		
		/**
		 * The <code>BRAKE_STRENGTH_SPINDOWN</code> calibration method for the hardware device.
		 */
		BRAKE_STRENGTH_SPINDOWN, 
		
		/**
		 * The method used for determining the <code>MANUAL_ZERO</code> calibration method for the hardware device.
		 */
		MANUAL_ZERO, 
		
		/**
		 * The method used for determining the <code>FACTORY_CALIBRATION</code> calibration method for the hardware device.
		 */
		FACTORY_CALIBRATION,

		SLOPE,
		TEMPERATURE_SLOPE,

		;
	
		/**
		 * values() returns a new copy of the array on every call, while this field holds a single
		 * copy that callers can reuse.
		 */
		public static final CalibrationType[] VALUES = values();
	}
	
	interface Data {
		boolean isRequired(CalibrationType calibrationType);

		boolean isSupported(CalibrationType calibrationType);
	}

	interface Listener {
		void onCalibrationStatus(Data calibrationStatus);
	}
}
