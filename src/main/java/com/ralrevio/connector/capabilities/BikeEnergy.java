package com.ralrevio.connector.capabilities;

import com.ralrevio.common.datatypes.Energy;
import com.ralrevio.common.datatypes.TimePeriod;

public interface BikeEnergy extends Capability {
	void addListener(Listener listener);

	/**
	 * @return the current Energy Data, if any.
	 */
	Data getBikeEnergyData();
	
	void removeListener(Listener listener);

	/**
	 * Average power over the period is energy divided by period. For example, 3600 J over 60 s is
	 * 60 W.
	 */
	interface Data extends Capability.Data {
		/**
		 * @return the accumulated Energy.
		 */
		Energy getAccumulatedEnergy();

		/**
		 * @return the accumulated period of time over which the energy was accumulated.
		 */
		TimePeriod getAccumulatedEnergyPeriod();
	}

	interface Listener {
		/**
		 * Delivered whenever new bike energy data arrives from the hardware device.
		 * 
		 * @param energyData
		 *          the new bike energy data.
		 */
		void onBikeEnergyData(Data energyData);
	}
}
