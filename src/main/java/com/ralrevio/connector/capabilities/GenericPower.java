/*
 * Declares a power capability. Its Data gives power, accumulated work and the accumulation period
 * twice each: once as a typed value and once as a raw number in watts, joules or milliseconds.
 * Listeners get each Data.
 */
package com.ralrevio.connector.capabilities;

import com.ralrevio.common.datatypes.Power;
import com.ralrevio.common.datatypes.TimePeriod;
import com.ralrevio.common.datatypes.Work;

public interface GenericPower extends Capability {

	void addListener(Listener listener);
	Data getPowerData();
	void removeListener(Listener listener);

	interface Data extends Capability.Data {
		Work getAccumulatedWork();
		double getAccumulatedWorkJoules();
		TimePeriod getAccumulationPeriod();
		long getAccumulationPeriodMs();
		Power getPower();
		double getPowerWatts();
	}

	interface Listener {
		void onPowerData(GenericPower.Data data);
	}
}
