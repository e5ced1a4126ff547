/*
 * Declares a step rate capability whose Data holds the current and average Rate and a step count,
 * as a double, with its accumulation period. The Data is polled or delivered to listeners, and
 * there is a reset method and a reset callback.
 */
package com.ralrevio.connector.capabilities;

import com.ralrevio.common.datatypes.Rate;
import com.ralrevio.common.datatypes.TimePeriod;

public interface RunStepRate extends Capability {

	void addListener(RunStepRate.Listener listener);

	void removeListener(RunStepRate.Listener listener);

	RunStepRate.Data getRunStepRateData();

	void resetRunStepRateData();

	interface Data extends Capability.Data {

		double getAccumulatedSteps();

		TimePeriod getAccumulationPeriod();

		Rate getAvgStepRate();

		Rate getStepRate();
	}

	interface Listener {

		void onRunStepRateData(RunStepRate.Data data);

		void onRunStepRateDataReset();
	}
}
