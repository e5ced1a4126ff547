/*
 * Declares a heart rate capability. Its Data holds the current and average Rate, the rate as whole
 * beats per minute, and accumulated beat counts with their periods. Besides resetHeartrateData,
 * listeners have a data callback and a separate reset callback.
 */
package com.ralrevio.connector.capabilities;

import com.ralrevio.common.datatypes.Rate;
import com.ralrevio.common.datatypes.TimePeriod;

public interface Heartrate extends Capability {

	Heartrate.Data getHeartrateData();
	void addListener(Listener listener);
	void removeListener(Listener listener);
	void resetHeartrateData();

	interface Data extends Capability.Data {
		float getAccumBeatCount();
		TimePeriod getAccumBeatCountPeriod();
		double getAccumulatedBeats();
		TimePeriod getAccumulationPeriod();
		Rate getAvgHeartrate();
		Rate getHeartrate();
		int getHeartrateBpm();
	}

	interface Listener {
		void onHeartrateData(Data data);
		void onHeartrateDataReset();
	}
}
