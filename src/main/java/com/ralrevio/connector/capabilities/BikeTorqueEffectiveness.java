/*
 * Declares torque effectiveness for the left and right pedals as percentages, delivered to
 * listeners as Data and readable through getBikeTorqueEffectivenessData.
 */
package com.ralrevio.connector.capabilities;

public interface BikeTorqueEffectiveness extends Capability {

	void addListener(BikeTorqueEffectiveness.Listener listener);

	void removeListener(BikeTorqueEffectiveness.Listener listener);

	BikeTorqueEffectiveness.Data getBikeTorqueEffectivenessData();

	interface Data extends Capability.Data {

		float getTorqueEffectivenessLeftPercent();

		float getTorqueEffectivenessRightPercent();
	}

	interface Listener {

		void onBikeTorqueEffectivenessData(BikeTorqueEffectiveness.Data data);
	}
}
