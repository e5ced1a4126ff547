/*
 * Declares an environment capability whose Data pairs a Pressure with a Temperature. Clients
 * either poll getEnvironmentData or register a Listener, which is handed each Data through
 * onEnvironmentData.
 */
package com.ralrevio.connector.capabilities;

import com.ralrevio.common.datatypes.Pressure;
import com.ralrevio.common.datatypes.Temperature;

public interface Environment extends Capability {

	void addListener(Environment.Listener listener);

	void removeListener(Environment.Listener listener);

	Environment.Data getEnvironmentData();

	interface Data extends Capability.Data {

		Pressure getPressure();

		Temperature getTemperature();
	}

	interface Listener {

		void onEnvironmentData(Environment.Data data);
	}
}
