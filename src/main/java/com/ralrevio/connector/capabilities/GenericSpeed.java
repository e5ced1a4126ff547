/*
 * Declares a speed capability whose Data carries the current Speed plus an accumulated Distance
 * and the TimePeriod it covers. The Data is available by polling or through registered listeners.
 */
package com.ralrevio.connector.capabilities;

import com.ralrevio.common.datatypes.Distance;
import com.ralrevio.common.datatypes.Speed;
import com.ralrevio.common.datatypes.TimePeriod;

public interface GenericSpeed extends Capability {

	void addListener(Listener listener);
	Data getSpeedData();
	void removeListener(Listener listener);

	interface Data extends Capability.Data {
		Distance getAccumulatedDistance();
		TimePeriod getAccumulationPeriod();
		Speed getSpeed();
	}

	interface Listener {
		void onSpeedData(Data data);
	}
}
