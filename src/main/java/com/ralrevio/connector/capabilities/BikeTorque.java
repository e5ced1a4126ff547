/*
 * Declares torque data from a bike sensor: accumulated torque over a period, angular speed, power,
 * instantaneous torque and the torque source. Each measure is offered both as a typed value and as
 * a plain number in the unit its getter names (Nm, ms, rad/s, W).
 */
package com.ralrevio.connector.capabilities;

import com.ralrevio.common.datatypes.AngularSpeed;
import com.ralrevio.common.datatypes.Power;
import com.ralrevio.common.datatypes.TimePeriod;
import com.ralrevio.common.datatypes.Torque;

public interface BikeTorque extends Capability {

	void addListener(BikeTorque.Listener listener);

	void removeListener(BikeTorque.Listener listener);

	BikeTorque.Data getBikeTorqueData();

	interface Data extends Capability.Data {

		Torque getAccumulatedTorque();

		double getAccumulatedTorqueNm();

		TimePeriod getAccumulatedTorquePeriod();

		long getAccumulatedTorquePeriodMs();

		AngularSpeed getAngularSpeed();

		double getAngularSpeedRadPerSec();

		Power getPower();

		double getPowerWatts();

		Torque getTorque();

		double getTorqueNm();

		TorqueSource getTorqueSource();
	}

	interface Listener {

		void onBikeTorqueData(BikeTorque.Data data);
	}

	/**
	 * For UNKNOWN, both isCrank and isWheel return false.
	 */
	enum TorqueSource {
		UNKNOWN,
		CRANK,
		WHEEL;

		public boolean isCrank() {
			return this == CRANK;
		}

		public boolean isWheel() {
			return this == WHEEL;
		}
	}
}
