/*
 * Cadence-only sensor device that hands the base class speed off and cadence on, so requestAccess
 * opens only the cadence plugin, with the combined flag false; it also logs under a name tagged
 * with the device number.
 */
package com.ralrevio.connector.conn.devices.ant;

import android.content.Context;

import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.conn.connections.params.ANTSensorConnectionParams;
import com.ralrevio.connector.conn.devices.BaseDevice;

public class ANTDeviceCadence extends ANTDeviceBaseSpeedCadence {

    private static final boolean HAS_SPEED = false;
    private static final boolean HAS_CADENCE = true;

    private final Logger logger;

    public ANTDeviceCadence(Context context, ANTSensorConnectionParams params, BaseDevice.Observer observer) {
        super(context, params, observer, HAS_SPEED, HAS_CADENCE);
        this.logger = new Logger("ANTDeviceCadence:" + params.getDeviceNumber());
    }

    @Override
    public Logger L() {
        return logger;
    }

    @Override
    public String toString() {
        return "ANTDeviceCadence [" + getDeviceNumber() + "]";
    }

}
