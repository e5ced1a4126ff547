/*
 * Declares a cadence capability whose Data carries a Rate together with a movement count and the
 * TimePeriod it accumulated over. Listeners receive each Data through onCadenceData.
 */
package com.ralrevio.connector.capabilities;

import com.ralrevio.common.datatypes.Rate;
import com.ralrevio.common.datatypes.TimePeriod;

public interface GenericCadence extends Capability {

	void addListener(Listener listener);
	Data getCadenceData();
	void removeListener(Listener listener);

	interface Data extends Capability.Data {
		int getAccumulatedMovements();
		TimePeriod getAccumulationPeriod();
		Rate getCadence();
	}

	interface Listener {
		void onCadenceData(GenericCadence.Data data);
	}
}
