/*
 * Declares a capability reporting saturated hemoglobin as a percentage double, paired with the
 * OpticalMeasurementState of the reading, by polling or through listeners.
 */
package com.ralrevio.connector.capabilities;

public interface SaturatedHemoglobin extends Capability {

	void addListener(Listener listener);
	void removeListener(Listener listener);
	Data getSaturatedHemoglobinData();

	interface Data extends Capability.Data {
		OpticalMeasurementState getOpticalMeasurementState();
		double getSaturatedHemoglobinPercent();
	}

	interface Listener {
		void onSaturatedHemoglobinData(Data data);
	}
}
