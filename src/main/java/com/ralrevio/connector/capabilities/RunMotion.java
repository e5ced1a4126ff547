/*
 * Declares a running motion capability. Its Data combines average ground contact time and vertical
 * oscillation, step rate, a motion count with a device TimeInstant, and motion power on three axes
 * as raw doubles. Clients poll the Data or register listeners, which also get a reset callback.
 */
package com.ralrevio.connector.capabilities;

import com.ralrevio.common.datatypes.Distance;
import com.ralrevio.common.datatypes.Rate;
import com.ralrevio.common.datatypes.TimeInstant;
import com.ralrevio.common.datatypes.TimePeriod;

public interface RunMotion extends Capability {

	void addListener(RunMotion.Listener listener);

	void removeListener(RunMotion.Listener listener);

	RunMotion.Data getRunMotionData();

	void resetRunMotionData();

	interface Data extends Capability.Data {

		TimePeriod getAvgGroundContactTime();

		Distance getAvgVerticalOscillation();

		long getMotionCount();

		TimeInstant getMotionDeviceTime();

		double getMotionPowerX();

		double getMotionPowerY();

		double getMotionPowerZ();

		Rate getStepRate();
	}

	interface Listener {

		void onRunMotionData(RunMotion.Data data);

		void onRunMotionDataReset();
	}
}
