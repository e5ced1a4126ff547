// Stand-in for com.ralrevio.crux.sensor.CruxTyrePressureAlarmState of the native Crux library
// (libCruxAndroid), which is not in this tree. The library's names for the alarm codes are not
// known here, so a code is written as the number it is.
package com.ralrevio.crux.sensor;

public class CruxTyrePressureAlarmState {

	public static String toString(int alarmState) {
		return "ALARM_STATE_" + alarmState;
	}
}
