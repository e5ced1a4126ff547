/*
 * Declares a running distance capability whose Data holds the accumulated Distance and the
 * TimePeriod it spans. A reset method sits beside the polling getter, and listeners have both data
 * and reset callbacks.
 */
package com.ralrevio.connector.capabilities;

import com.ralrevio.common.datatypes.Distance;
import com.ralrevio.common.datatypes.TimePeriod;

public interface RunDistance extends Capability {

	void addListener(RunDistance.Listener listener);

	void removeListener(RunDistance.Listener listener);

	RunDistance.Data getRunDistanceData();

	void resetRunDistanceData();

	interface Data extends Capability.Data {

		Distance getAccumulatedDistance();

		TimePeriod getAccumulationPeriod();
	}

	interface Listener {

		void onRunDistanceData(RunDistance.Data data);

		void onRunDistanceDataReset();
	}
}
