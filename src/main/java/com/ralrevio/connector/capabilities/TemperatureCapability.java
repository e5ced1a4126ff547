/*
 * Declares a temperature capability whose Data holds a Temperature and a time in nanoseconds, read
 * with getTemperatureData or pushed to registered listeners.
 */
package com.ralrevio.connector.capabilities;

import com.ralrevio.common.datatypes.Temperature;

public interface TemperatureCapability extends Capability {

	void addListener(Listener listener);
	Data getTemperatureData();
	void removeListener(Listener listener);

	interface Data extends Capability.Data {
		Temperature getTemperature();
		long getTimeNs();
	}

	interface Listener {
		void onTemperatureData(TemperatureCapability.Data data);
	}
}
