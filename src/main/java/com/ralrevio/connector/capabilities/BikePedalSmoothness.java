/*
 * Declares pedal smoothness as left, right and combined percentages plus a combined-system flag.
 * It is delivered to listeners as Data and readable through getBikePedalSmoothnessData.
 */
package com.ralrevio.connector.capabilities;

public interface BikePedalSmoothness extends Capability {

	void addListener(BikePedalSmoothness.Listener listener);

	void removeListener(BikePedalSmoothness.Listener listener);

	BikePedalSmoothness.Data getBikePedalSmoothnessData();

	interface Data extends Capability.Data {

		float getPedalSmoothnessCombinedPercent();

		float getPedalSmoothnessLeftPercent();

		float getPedalSmoothnessRightPercent();

		boolean isCombinedSystem();
	}

	interface Listener {

		void onBikePedalSmoothnessData(BikePedalSmoothness.Data data);
	}
}
