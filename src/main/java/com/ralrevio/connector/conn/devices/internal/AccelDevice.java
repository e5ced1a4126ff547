/*
 * Feeds the phone's accelerometer into an AccelHelper as a device that always reports itself
 * CONNECTED. init looks up the default accelerometer, registers the helper and then registers the
 * sensor listener at the sample period from AccelConnectionParams; disconnect unregisters the
 * listener. A low-pass filter splits each sample into gravity and linear acceleration. Both the
 * raw and linear axes go to the helper with the event timestamp.
 */
package com.ralrevio.connector.conn.devices.internal;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.HardwareConnectorEnums;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.conn.characteristics.AccelHelper;
import com.ralrevio.connector.conn.characteristics.CharacteristicHelper;
import com.ralrevio.connector.conn.connections.params.AccelConnectionParams;
import com.ralrevio.connector.conn.devices.BaseDevice;


public class AccelDevice extends BaseDevice implements CharacteristicHelper.Observer {

	private final static Logger logger = new Logger("AccelDevice");

	private final AccelHelper mHelper = new AccelHelper(this);

	public AccelDevice(Context context, AccelConnectionParams connectionParams, BaseDevice.Observer observer) {
		super(context, connectionParams, observer);
	}

	@Override
	public Logger L() {
		return logger;
	}

	@Override
	public void disconnect() {
		logger.i("disconnect");
		SensorManager sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
		sensorManager.unregisterListener(mSensorEventListener);
	}

	@Override
	public void onNewCapabilityDetected(Capability.CapabilityType capabilityType) {
		getObserver().onNewCapabilityDetected(this, capabilityType);
	}

	@Override
	public HardwareConnectorEnums.SensorConnectionState getConnectionState() {
		// A fixed value: it does not reflect whether init found a sensor or whether disconnect has
		// run.
		return HardwareConnectorEnums.SensorConnectionState.CONNECTED;
	}

	@Override
	public void init() {
		final SensorManager sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
		// Without a SensorManager or an accelerometer, init asserts and returns before either the
		// helper or the listener is registered.
		if (sensorManager == null) {
			Logger.assert_();
			return;
		}

		final Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		if (accelerometer == null) {
			Logger.assert_();
			return;
		}

		registerHelper(mHelper);

		final AccelConnectionParams accelCp = (AccelConnectionParams) getConnectionParams();
		sensorManager.registerListener(mSensorEventListener, accelerometer, accelCp.getSamplePeriod());
	}

	@Override
	public boolean isConnected() {
		return getConnectionState().isConnected();
	}

	private final SensorEventListener mSensorEventListener = new SensorEventListener() {
		// Running gravity estimate per axis, kept across events. It starts at zero, so early
		// linear values stay close to the raw ones until the filter settles.
		final float[] gravity = new float[3];

		@Override
		public void onSensorChanged(SensorEvent event) {

			// Low-pass filter isolates gravity; the remainder is linear acceleration
			final float alpha = 0.8f;

			// Each step moves the estimate 20% toward the raw value: with gravity at 0 and a
			// reading of 9.8, gravity becomes 1.96 and the linear value is 7.84.
			gravity[0] = alpha * gravity[0] + (1 - alpha) * event.values[0];
			gravity[1] = alpha * gravity[1] + (1 - alpha) * event.values[1];
			gravity[2] = alpha * gravity[2] + (1 - alpha) * event.values[2];

			final float[] axes = new float[] { event.values[0], event.values[1], event.values[2] };
			final float[] axesLinear = new float[] { event.values[0] - gravity[0], event.values[1] - gravity[1],
					event.values[2] - gravity[2] };

			mHelper.onAccelerometerChanged(axes, axesLinear, event.timestamp);
		}

		@Override
		public void onAccuracyChanged(Sensor sensor, int accuracy) {
		}
	};

}
