package com.ralrevio.connector.capabilities;

import com.ralrevio.common.datatypes.Power;
import com.ralrevio.common.datatypes.TimePeriod;
import com.ralrevio.common.datatypes.Work;

/**
 * An interface definition for a bike power capability
 */
public interface BikePower extends Capability {
	void addListener(Listener listener);

	/**
	 * @return the current power Data, if any.
	 */
	Data getBikePowerData();
	
	void removeListener(Listener listener);

	/**
	 * Work, period and power are each exposed both as objects and in raw units. Average power from
	 * the raw forms is joules * 1000 / ms. For example, 12000 J over 60000 ms is 200 W.
	 */
	interface Data extends Capability.Data {

		/**
		 * @return the accumulated Work.
		 */
		Work getAccumulatedWork();

		/**
		 * @return the accumulated Work in Joules.
		 */
		double getAccumulatedWorkJoules();

		/**
		 * @return the accumulated period of time over which the work was accumulated.
		 */
		TimePeriod getAccumulationPeriod();

		/**
		 * @return the accumulated period of time over which the work was accumulated in milliseconds.
		 */
		long getAccumulationPeriodMs();

		/**
		 * @return the instantaneous Power.
		 */
		Power getInstantaneousPower();

		/**
		 * @return the Power.
		 */
		Power getPower();

		/**
		 * @return the Power in Watts.
		 */
		double getPowerWatts();
	}

	interface Listener {
		/**
		 * Delivered whenever new bike power data arrives from the hardware device.
		 * 
		 * @param powerData
		 *          the new bike power data.
		 */
		void onBikePowerData(Data powerData);
	}
}
