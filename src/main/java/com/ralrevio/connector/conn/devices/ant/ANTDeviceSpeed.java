/*
 * Speed-only variant of the shared speed/cadence device: it passes speed enabled and cadence
 * disabled to the base class and supplies a logger whose tag includes the device number.
 */
package com.ralrevio.connector.conn.devices.ant;

import android.content.Context;

import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.conn.connections.params.ANTSensorConnectionParams;
import com.ralrevio.connector.conn.devices.BaseDevice;

public class ANTDeviceSpeed extends ANTDeviceBaseSpeedCadence {

	/**
	 * Passed to the base class constructor; the two flags select which measurements it handles.
	 */
	private static final boolean HAS_SPEED = true;
	private static final boolean HAS_CADENCE = false;

	private final Logger mLogger;

	public ANTDeviceSpeed(android.content.Context context, ANTSensorConnectionParams connParams, BaseDevice.Observer observer) {
		super(context, connParams, observer, HAS_SPEED, HAS_CADENCE);
		mLogger = new Logger("ANTDeviceSpeed:" + connParams.getDeviceNumber());
	}

	@Override
	public Logger L() {
		return mLogger;
	}

	@Override
	public String toString() {
		return "ANTDeviceSpeed [" + getDeviceNumber() + "]";
	}

}
