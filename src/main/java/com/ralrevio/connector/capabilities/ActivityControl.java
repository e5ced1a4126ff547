/*
 * Declares reading, setting and resetting a device's activity type and its per-type calibration as
 * request and reply pairs. Each send method returns a boolean, and the outcome arrives later on
 * the matching Listener callback with a success flag.
 */
package com.ralrevio.connector.capabilities;

public interface ActivityControl extends Capability {

	void addListener(Listener listener);
	void removeListener(Listener listener);
	ActivityType getActivityType();
	boolean sendGetActivityCalibration(ActivityType activityType);
	boolean sendGetActivityType();
	boolean sendResetActivityCalibration(ActivityType activityType);
	boolean sendSetActivityCalibration(CalibrationData calibrationData);
	boolean sendSetActivityType(ActivityType activityType);

	interface CalibrationData {

		ActivityType getActivityType();

		byte[] getData(int dataIndex);

		String serialize();
	}

	interface Listener {

		void onGetActivityCalibration(boolean success, ActivityType activityType, CalibrationData calibData);

		void onGetActivityType(boolean success, ActivityType activityType);

		void onResetActivityCalibration(boolean success, ActivityType activityType);

		void onSetActivityCalibration(boolean success, ActivityType activityType);

		/**
		 * Passes the requested type next to the type the device reports, so a caller can compare
		 * them.
		 */
		void onSetActivityType(boolean success, ActivityType requestedActivityType, ActivityType actualActivityType);
	}
}
