/*
 * Declares queries to a trainer for accelerometer, calibration, device info, capabilities and
 * temperature. Each sendGet method requests a value, and the reply comes back through the matching
 * Listener callback with a success flag.
 */
package com.ralrevio.connector.capabilities;

public interface BikeTrainer extends Capability {

	void addListener(BikeTrainer.Listener listener);
	void removeListener(BikeTrainer.Listener listener);
	AccelerometerInfo getAccelerometerInfo();
	CalibrationInfo getCalibrationInfo();
	DeviceInfo getDeviceInfo();
	int getDeviceCapabilities();
	int getTemperature();
	int getFactoryCalibrateStrainTicks();
	/**
	 * These send methods return void, unlike the boolean ones in other capabilities, so success is
	 * known only from the listener's flag.
	 */
	void sendGetAccelerometerInfo();
	void sendGetTemperature();
	void sendGetDeviceCapabilities();
	void sendGetDeviceInfo();
	void sendGetCalibrationInfo();

	interface AccelerometerInfo {

		int getXAxis();

		int getYAxis();

		int getZAxis();
	}

	interface CalibrationInfo {

		int getDpot();

		int getSlope();

		double getStrainGaugeSlope();

		double getTemperatureSlope();
	}

	interface DeviceInfo {

		int getAntId();

		long getSerialNumber();
	}

	interface Listener {
		void onGetAccelerometerInfoResponse(boolean success, AccelerometerInfo accelerometerResult);
		void onGetCalibrationInfoResponse(boolean success, CalibrationInfo readCalibrationResult);
		void onGetDeviceCapabilitiesResponse(boolean success, int deviceCapabilities);
		void onGetDeviceInfoResponse(boolean success, DeviceInfo deviceInfo);
		void onGetTemperatureResponse(boolean success, int temperature);
		void onTestOpticalResponse(boolean success);
	}
}
