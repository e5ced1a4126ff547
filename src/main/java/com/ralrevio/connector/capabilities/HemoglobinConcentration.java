/*
 * Declares a capability reporting total hemoglobin concentration as a double, paired with the
 * OpticalMeasurementState of the reading. The value is available by polling or through listeners.
 */
package com.ralrevio.connector.capabilities;

public interface HemoglobinConcentration extends Capability {

	void addListener(Listener listener);
	void removeListener(Listener listener);
	Data getHemoglobinConcentrationData();

	interface Data extends Capability.Data {
		OpticalMeasurementState getOpticalMeasurementState();
		double getTotalHemoglobinConcentration();
	}

	interface Listener {
		void onHemoglobinConcentrationData(Data data);
	}
}
