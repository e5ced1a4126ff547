/*
 * Combined speed and cadence variant of the shared speed/cadence device: both flags passed to the
 * base class are true, and the logger tag includes the device number.
 */
package com.ralrevio.connector.conn.devices.ant;

import android.content.Context;

import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.conn.connections.params.ANTSensorConnectionParams;
import com.ralrevio.connector.conn.devices.BaseDevice;

public class ANTDeviceSpeedCadence extends ANTDeviceBaseSpeedCadence {

	/**
	 * Both flags are passed to the base constructor to enable speed and cadence together.
	 */
	private static final boolean HAS_SPEED = true;
	private static final boolean HAS_CADENCE = true;

	private final Logger mLogger;

	public ANTDeviceSpeedCadence(android.content.Context context, ANTSensorConnectionParams connParams, BaseDevice.Observer observer) {
		super(context, connParams, observer, HAS_SPEED, HAS_CADENCE);
		mLogger = new Logger("ANTDeviceSpeedCadence:" + connParams.getDeviceNumber());
	}

	@Override
	public Logger L() {
		return mLogger;
	}

	@Override
	public String toString() {
		return "ANTDeviceSpeedCadence [" + getDeviceNumber() + "]";
	}

}
