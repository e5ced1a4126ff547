/*
 * Declares a capability that carries Crux sensor values of many kinds, each tagged by
 * CruxDataType. A value arrives either as an instant value or as a delta over a span in
 * milliseconds. The owner feeds it sensor-configuration and workout-state changes, and listeners
 * receive each value with a Crux time in ms.
 */
package com.ralrevio.connector.capabilities;

import com.ralrevio.crux.track.CruxDataType;

public interface CruxCapability extends Capability {

	void addListener(Listener listener);
	void removeListener(Listener listener);
	void setCruxCapabilityCallback(CruxCapabilityCallback callback);
	void onSensorCfgChanged(int cadMask);
	void onWorkoutStateChanged(int currentWorkoutState, int clientWorkoutState, int numActiveSensors);

	/**
	 * Handed to the Crux sensor, which keeps it for the capability.
	 */
	interface CruxCapabilityCallback {
	}

	interface CruxDeltaData extends Capability.Data {

		CruxDataType getDataType();

		long getDeltaMs();

		double getDeltaValue();
	}

	interface CruxInstantData extends Capability.Data {

		CruxDataType getDataType();

		double getValue();
	}

	interface Listener {
		void onCruxDeltaData(long cruxTimeMs, CruxDataType dataType, long deltaMs, double deltaValue);
		void onCruxInstantData(long cruxTimeMs, CruxDataType dataType, double value);
	}
}
