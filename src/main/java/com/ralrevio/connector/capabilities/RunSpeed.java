/*
 * Declares a running speed capability whose Data holds the current and average Speed with the
 * accumulated Distance and TimePeriod. Clients poll the Data or register listeners, which also get
 * a reset callback next to resetRunSpeedData.
 */
package com.ralrevio.connector.capabilities;

import com.ralrevio.common.datatypes.Distance;
import com.ralrevio.common.datatypes.Speed;
import com.ralrevio.common.datatypes.TimePeriod;

public interface RunSpeed extends Capability {

	void addListener(RunSpeed.Listener listener);

	void removeListener(RunSpeed.Listener listener);

	RunSpeed.Data getRunSpeedData();

	void resetRunSpeedData();

	interface Data extends Capability.Data {

		Speed getAvgSpeed();

		Distance getAccumulatedDistance();

		Speed getSpeed();

		TimePeriod getAccumulationPeriod();
	}

	interface Listener {

		void onRunSpeedData(RunSpeed.Data data);

		void onRunSpeedDataReset();
	}
}
