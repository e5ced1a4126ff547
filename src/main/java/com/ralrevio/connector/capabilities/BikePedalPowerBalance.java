/*
 * Declares pedal power balance as a single percentage, delivered to listeners as Data and readable
 * through getBikePedalPowerBalanceData.
 */
package com.ralrevio.connector.capabilities;

public interface BikePedalPowerBalance extends Capability {

	void addListener(BikePedalPowerBalance.Listener listener);

	void removeListener(BikePedalPowerBalance.Listener listener);

	BikePedalPowerBalance.Data getBikePedalPowerBalanceData();

	interface Data extends Capability.Data {

		float getPedalPowerBalancePercent();
	}

	interface Listener {

		void onBikePedalPowerBalanceData(BikePedalPowerBalance.Data data);
	}
}
