package com.ralrevio.connector;

import android.util.SparseArray;

import unnamed.ErrorReporter;

public class HardwareConnectorTypes {

	// ------------------------------------------------------------------------------------------------------
	
	/**
	 * Enumeration type representing the different network types that applications can use to access different
	 * capabilities.
	 * <p>
	 * Note that the {@link com.ralrevio.connector.HardwareConnectorTypes.NetworkType#SIM SIM},
	 * {@link com.ralrevio.connector.HardwareConnectorTypes.NetworkType#ANT_SHIMANO ANT_SHIMANO}, and
	 * {@link com.ralrevio.connector.HardwareConnectorTypes.NetworkType#INTERNAL INTERNAL} types are mostly for
	 * internal purposes.
	 * </p>
	 */
	public static enum NetworkType {
		
		/**
		 * BTLE network type for BTLE Devices.
		 */
		BTLE(0, "BTLE"),
		
		/**
		 * ANT network type for ANT+ Device communication.
		 */
		ANT(1, "ANT"),
		
		/**
		 * GPS network type for the hardware devices GPS receiver. (If present)
		 */
		GPS(2, "GPS"),
		
		/**
		 * Simulation mode network type.
		 */
		SIM(3, "SIM"),
		
		/**
		 * Internal network type.
		 */
		INTERNAL(4, "INTERNAL"),
		
		/**
		 * ANT network type for Shimano devices.
		 */
		ANT_SHIMANO(5, "ANT_SHIMANO");
		
		/**
		 * The lookup block below reads this array, so it must stay declared ahead of that block.
		 */
		public static final NetworkType[] VALUES = values();
		
		/**
		 * Returns null when no constant has the code.
		 */
		public static NetworkType fromCode(int code) {
			return CODE_LOOKUP.get(code);
		}
		
		public int getCode() {
			return code;
		}
		
		/**
		 * For every constant the key is spelled the same as the constant name.
		 */
		public String getKey() {
			return key;
		}
		
		/**
		 * Covers both ANT variants, unlike isAntPlus, which matches only ANT.
		 */
		public boolean isAnt() {
			return this == ANT || this == ANT_SHIMANO;
		}
		
		public boolean isAntPlus() {
			return this == ANT;
		}
		
		public boolean isAntShimano() {
			return this == ANT_SHIMANO;
		}
		
		public boolean isBtle() {
			return this == BTLE;
		}

		public boolean isGps() {
			return this == GPS;
		}
		
		public boolean isInternal() {
			return this == INTERNAL;
		}
		
		public boolean isSim() {
			return this == SIM;
		}
		
		private final int code;
		private final String key;
		private NetworkType(int code, String key) {
			this.code = code;
			this.key = key;
		}

		//************************************************************************
		// Private
		//************************************************************************
		
		private static SparseArray<NetworkType> CODE_LOOKUP = new SparseArray<NetworkType>();
		
		static {
			// Runs after VALUES and CODE_LOOKUP are initialised because static initialisers
			// execute in source order. If two constants share a code, filling stops there and the
			// rest stay unmapped.
			for (NetworkType type : VALUES) {
				if (CODE_LOOKUP.indexOfKey(type.getCode()) >= 0) {
					ErrorReporter.fail("Non unique code");
					break;
				}
				CODE_LOOKUP.put(type.getCode(), type);
			}
		}
	}
	
	// ------------------------------------------------------------------------------------------------------
	
	/**
	 * Enumeration type used to represent the different capabilities that various sensors can have.
	 * <p>
	 * The values of these enum objects cannot <b>ever</b> change.
	 * </p>
	 */
	public static enum SensorType {
		/**
		 * BTLE Bike Power.
		 */
		BIKE_POWER(1),
		
		/**
		 * BTLE Bike Speed
		 */
		BIKE_SPEED(2),
		
		/**
		 * BTLE Bike Cadence
		 */
		BIKE_CADENCE(3),
		
		/**
		 * BTLE Bike Speed & Cadence. 
		 */
		BIKE_SPEED_CADENCE(4),
		
		/**
		 * BTLE Footpod
		 */
		FOOTPOD(5),
		
		/**
		 * Heart Rate
		 */
		HEARTRATE(6),
		
		/**
		 * Display Only
		 */
		DISPLAY(7),
		
		/**
		 * Equipment that provides a location on earth.
		 */
		GPS(8),
		
		/**
		 * BOLT has no doc comment, but its code 9 is as fixed as the others.
		 */
		BOLT(9),
		
		/**
		 * Barometer
		 */
		BAROM(10),
		
		/**
		 * Temperature
		 */
		TEMP(11),
		
		/**
		 * Accelerometer
		 */
		ACCEL(12),
		
		/**
		 * ANCS
		 */
		ANCS(13),
		
		/**
		 * Fitness Equipment
		 */
		FITNESS_EQUIP(14),
		
		/**
		 * Muscle oxygen
		 */
		MUSCLE_OXYGEN(15),
		
		/**
		 * Gear Selection
		 */
		GEAR_SELECTION(16),
		
		/**
		 * DFU
		 */
		DFU(17),
		
		/**
		 * Tyre pressure sensors
		 */
		TYRE_PRESSURE(18),
		
		/**
		 * Wind sensors
		 */
		HEADWIND(19),
		
		/**
		 * Codes start at 1, so no constant has code 0. The lone semicolon lets new constants be
		 * appended without editing the previous line.
		 */
		;
		
		public static final SensorType[] VALUES = values();
		
		/**
		 * Unknown codes, including 0, return null.
		 */
		public static SensorType fromCode(int code) {
			return CODE_LOOKUP.get(code);
		}
		
		public int getCode() {
			return code;
		}
		
		private final int code;
		private SensorType(int code) {
			this.code = code;
		}

		//************************************************************************
		// Private
		//************************************************************************
		
		private static SparseArray<SensorType> CODE_LOOKUP = new SparseArray<SensorType>();
		
		static {
			for (SensorType type : VALUES) {
				if (CODE_LOOKUP.indexOfKey(type.getCode()) >= 0) {
					ErrorReporter.fail("Non unique code " + type.getCode());
					break;
				}
				CODE_LOOKUP.put(type.getCode(), type);
			}
		}
	}
}
