/*
 * Declares a pressure capability whose Data pairs a Pressure and a nanosecond time with two
 * elevations, a standard one and a calibrated one. calibrateElevation takes a known current
 * elevation, optionally at a given Pressure, and returns a boolean.
 */
package com.ralrevio.connector.capabilities;

import com.ralrevio.common.datatypes.Distance;
import com.ralrevio.common.datatypes.Pressure;

public interface PressureCapability extends Capability {

	void addListener(Listener listener);
	void removeListener(Listener listener);
	Data getPressureData();
	boolean calibrateElevation(Distance currentElevation);
	boolean calibrateElevation(Distance currentElevation, Pressure atPressure);

	interface Data extends Capability.Data {
		Distance getCalibratedElevation();
		Pressure getPressure();
		Distance getStandardElevation();
		long getTimeNs();
	}

	interface Listener {
		void onPressureData(Data data);
	}
}
