/*
 * Defines a battery capability: listeners are notified of new battery data, the latest data can be
 * read, and a read can be requested. BatteryLevel gives each level a fixed int code and ranks the
 * levels CRITICAL < LOW < GOOD, with UNKNOWN handled separately. Data reports a level for each
 * sensor component along with the lowest level and voltage.
 */
package com.ralrevio.connector.capabilities;

import android.util.SparseArray;

import com.ralrevio.common.util.ReadOnlyArray;
import com.ralrevio.common.util.ReadOnlyMap;
import unnamed.ErrorReporter;


public interface Battery extends Capability {
	void addListener(Listener listener);

	/**
	 * @return the current battery data, if any.
	 */
	Data getBatteryData();
	
	void removeListener(Listener listener);

	boolean sendReadBatteryData();
	
	enum BatteryLevel {
		CRITICAL(0), 
		LOW(1), 
		GOOD(2),
		UNKNOWN(255), 
		;

		public static final BatteryLevel[] VALUES = values();

		public static BatteryLevel fromCode(int code) {
			// Only 0, 1, 2 and 255 map to a level, so a code such as 3 returns null.
			return CODE_LOOKUP.get(code);
		}

		public int getCode() {
			return code;
		}

		public boolean isLow() {
			return (this == LOW) || (this == CRITICAL);
		}

		/**
		 * Returns true when other ranks strictly below this. For example, GOOD.isLowerLevel(LOW)
		 * is true and LOW.isLowerLevel(GOOD) is false. CRITICAL never has a lower level, and
		 * UNKNOWN counts every level as lower, itself included.
		 */
		public boolean isLowerLevel(BatteryLevel other) {
			switch (this) {
			case CRITICAL:
				return false;
			case LOW:
				return other == CRITICAL;
			case GOOD:
				return (other == CRITICAL) || (other == LOW);
			case UNKNOWN:
				return true;
			}

			return false;
		}

		private final int code;

		private BatteryLevel(int code) {
			this.code = code;
		}

		private static SparseArray<BatteryLevel> CODE_LOOKUP = new SparseArray<BatteryLevel>();

		static {
			for (BatteryLevel type : VALUES) {
				// When a code is already present, the failure is reported and the loop stops,
				// leaving later values out of the lookup.
				if (CODE_LOOKUP.indexOfKey(type.getCode()) >= 0) {
					ErrorReporter.fail("Non unique code " + type.getCode());
					break;
				}
				CODE_LOOKUP.put(type.getCode(), type);
			}
		}
	}

	interface Data extends Capability.Data {

		int getBatteryCount();

		BatteryLevel getBatteryLevel();

		/**
		 * The level is given per component, so a sensor with several batteries can report each one
		 * separately.
		 */
		BatteryLevel getBatteryLevel(SensorComponent sensorComponent);

		ReadOnlyMap<SensorComponent, BatteryLevel> getBatteryLevels();

		BatteryLevel getLowestBatteryLevel();

		Float getLowestBatteryVoltage();

		ReadOnlyArray<SensorComponent> getSensorComponents();
	}

	interface Listener {
		/**
		 * Delivered whenever new battery data arrives from the hardware device.
		 * 
		 * @param batteryData
		 *          the new battery data.
		 */
		void onBatteryData(Battery.Data batteryData);
	}
}
