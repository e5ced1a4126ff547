/*
 * Declares a step count capability whose Data holds accumulated steps as a long with their
 * TimePeriod. It has a reset method, and listeners receive data and reset callbacks.
 */
package com.ralrevio.connector.capabilities;

import com.ralrevio.common.datatypes.TimePeriod;

public interface RunSteps extends Capability {

	void addListener(RunSteps.Listener listener);

	void removeListener(RunSteps.Listener listener);

	RunSteps.Data getRunStepsData();

	void resetRunStepsData();

	interface Data extends Capability.Data {

		long getAccumulatedSteps();

		TimePeriod getAccumulationPeriod();
	}

	interface Listener {

		void onRunStepsData(RunSteps.Data data);

		void onRunStepsDataReset();
	}
}
