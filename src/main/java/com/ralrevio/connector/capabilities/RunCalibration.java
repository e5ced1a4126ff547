/*
 * Declares a running speed calibration capability. Auto calibration can start on its own or with a
 * SpeedProvider supplying the reference speed, and can be stopped. Progress and the current,
 * reference and calibrated speeds can be read, and listeners receive them too. Listeners are also
 * told when calibration starts, when it stops with a Result, when calibration data is sent, and
 * whether reading or resetting the stored calibration succeeded.
 */
package com.ralrevio.connector.capabilities;

import com.ralrevio.connector.conn.characteristics.CalibrationDataRun;

import com.ralrevio.common.datatypes.Speed;

public interface RunCalibration extends Capability {

	void addListener(Listener listener);
	Speed getLastCalibratedSpeed();
	Result getLastCalibrationResult();
	Speed getLastCurrentSpeed();
	Speed getLastReferenceSpeed();
	int getProgress();
	boolean isCalibrating();
	void removeListener(Listener listener);
	Result sendGetCalibration();
	Result sendResetCalibration();
	Result startAutoCalibration();
	Result startAutoCalibration(SpeedProvider speedProvider);
	void stopAutoCalibration();

	/**
	 * Returned by the start and send methods and passed to onCalibrationStopped; USER_CANCELLED
	 * sits beside the device and connection failures.
	 */
	enum Result {
		SUCCESS,
		BUSY,
		CONNECTION_ERROR,
		DEVICE_ERROR,
		TIMEOUT,
		USER_CANCELLED
	}

	interface Listener {
		void onCalibrationProgress(int progress, Speed refSpeed, Speed rscmSpeed, Speed calibratedSpeed);
		void onCalibrationSent(ActivityControl.CalibrationData calibData);
		void onCalibrationStarted();
		void onCalibrationStopped(Result result);
		void onGetCalibration(boolean success, CalibrationDataRun calibration);
		void onResetCalibration(boolean success);
	}
}
