/*
 * Declares a wheel revolution capability. Its Data gives revolution counts, accumulated counts
 * with their period (typed and in milliseconds), a device time in milliseconds and the wheel's
 * AngularSpeed. The auto-zero time can be set, and AUTO_ZERO is a three-second TimePeriod
 * constant.
 */
package com.ralrevio.connector.capabilities;

import com.ralrevio.common.datatypes.AngularSpeed;
import com.ralrevio.common.datatypes.TimePeriod;

public interface WheelRevs extends Capability {

	TimePeriod AUTO_ZERO = TimePeriod.fromSeconds(3.0);

	WheelRevs.Data getWheelRevsData();
	void setWheelRevsAutoZeroTime(TimePeriod autoZeroPeriod);
	void addListener(WheelRevs.Listener listener);
	void removeListener(WheelRevs.Listener listener);

	interface Data extends Capability.Data {
		long getAccumWheelRevs();
		TimePeriod getAccumWheelRevsPeriod();
		long getAccumulatedWheelRevs();
		TimePeriod getAccumulationPeriod();
		long getAccumulationPeriodMs();
		long getDeviceTimeMs();
		long getWheelRevs();
		AngularSpeed getWheelSpeed();
	}

	interface Listener {
		void onWheelRevsData(WheelRevs.Data data);
	}
}
