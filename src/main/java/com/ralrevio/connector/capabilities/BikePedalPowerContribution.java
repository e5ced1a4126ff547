/*
 * Declares each pedal's share of power, delivered to listeners as Data and readable on request.
 */
package com.ralrevio.connector.capabilities;

import com.ralrevio.common.datatypes.Power;

public interface BikePedalPowerContribution extends Capability {

	void addListener(BikePedalPowerContribution.Listener listener);

	void removeListener(BikePedalPowerContribution.Listener listener);

	BikePedalPowerContribution.Data getBikePedalPowerContributionData();

	interface Data extends Capability.Data {

		/**
		 * Each side comes both as an absolute Power value and as a percentage, so callers can
		 * choose either form.
		 */
		Power getLeftPedalPowerContribution();

		float getLeftPedalPowerContributionPercent();

		Power getRightPedalPowerContribution();

		float getRightPedalPowerContributionPercent();
	}

	interface Listener {

		void onBikePedalPowerContributionData(BikePedalPowerContribution.Data data);
	}
}
