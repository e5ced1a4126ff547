/*
 * Feeds the phone's pressure sensor into a BaromHelper as a device that always reports itself
 * CONNECTED. init registers the helper, then looks up the default pressure sensor and registers
 * the listener at the sample period from BaromConnectionParams. Each reading is written with its
 * timestamp to a DataLogger and then passed to the helper. disconnect unregisters both the
 * listener and the DataLogger.
 */
package com.ralrevio.connector.conn.devices.internal;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.ralrevio.common.log.DataLogger;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.HardwareConnectorEnums;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.conn.characteristics.BaromHelper;
import com.ralrevio.connector.conn.characteristics.CharacteristicHelper;
import com.ralrevio.connector.conn.connections.params.BaromConnectionParams;
import com.ralrevio.connector.conn.devices.BaseDevice;

public class BaromDevice extends BaseDevice implements CharacteristicHelper.Observer {

	private final static Logger logger = new Logger("BaromDevice");

	/**
	 * Registered when the device is built, with the columns time and hPa; disconnect unregisters
	 * it.
	 */
	private final DataLogger dataLogger = DataLogger.register("BaromDevice", "time", "hPa");

	private final BaromHelper mHelper = new BaromHelper(this);

	public BaromDevice(Context context, BaromConnectionParams connectionParams, BaseDevice.Observer observer) {
		super(context, connectionParams, observer);
	}

	@Override
	public Logger L() {
		return logger;
	}

	@Override
	public void disconnect() {
		logger.i("disconnect");
		final SensorManager sm = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
		if (sm != null) {
			sm.unregisterListener(mSensorEventListener);
		}
		DataLogger.unregister(dataLogger);
	}

	@Override
	public void onNewCapabilityDetected(Capability.CapabilityType capabilityType) {
		getObserver().onNewCapabilityDetected(this, capabilityType);
	}

	@Override
	public HardwareConnectorEnums.SensorConnectionState getConnectionState() {
		return HardwareConnectorEnums.SensorConnectionState.CONNECTED;
	}

	@Override
	public void init() {
		final SensorManager sm = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
		if (sm == null) {
			Logger.assert_("No SensorManager");
			return;
		}
		// The helper is registered before the pressure sensor lookup, so it stays registered even
		// when no pressure sensor exists.
		registerHelper(mHelper);
		final Sensor pressureSensor = sm.getDefaultSensor(Sensor.TYPE_PRESSURE);
		if (pressureSensor == null) {
			Logger.assert_("No pressure sensor");
			return;
		}
		final BaromConnectionParams barometerCp = (BaromConnectionParams) getConnectionParams();
		sm.registerListener(mSensorEventListener, pressureSensor, barometerCp.getSamplePeriod());
	}

	@Override
	public boolean isConnected() {
		return getConnectionState().isConnected();
	}

	private final SensorEventListener mSensorEventListener = new SensorEventListener() {

		@Override
		public void onSensorChanged(SensorEvent event) {
			// Null or empty events are dropped without logging and never reach the helper.
			if (event == null || event.values == null || event.values.length == 0)
				return;
			// The first value is taken as pressure in hPa.
			final float pressuerHpa = event.values[0];
			dataLogger.write(new Object[] { event.timestamp, pressuerHpa });
			mHelper.onPressureChanged(pressuerHpa, event.timestamp);
		}

		@Override
		public void onAccuracyChanged(Sensor sensor, int accuracy) {
		}

	};

}
