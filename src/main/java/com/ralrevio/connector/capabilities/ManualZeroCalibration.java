/*
 * Declares a manual zero calibration capability. sendStartManualZeroCalibration returns a boolean,
 * and listeners get a success flag with a result holding strain ticks, a temperature in degrees
 * Celsius and a torque offset, which is also readable afterwards.
 */
package com.ralrevio.connector.capabilities;

public interface ManualZeroCalibration extends Capability {

	void addListener(ManualZeroCalibration.Listener listener);

	void removeListener(ManualZeroCalibration.Listener listener);

	ManualZeroCalibrationResult getManualZeroCalibrationResult();

	boolean sendStartManualZeroCalibration();

	interface ManualZeroCalibrationResult {

		int getStrainTicks();

		int getTemperatureDegC();

		int getTorqueOffset();
	}

	interface Listener {

		void onManualZeroCalibrationResult(boolean success, ManualZeroCalibrationResult result);
	}
}
