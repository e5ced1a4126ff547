/*
 * Abstract ANTDevice layer that only forwards its constructor arguments; subclasses such as
 * ANTDeviceFEC supply their own access and data handling.
 */
package com.ralrevio.connector.conn.devices.ant;

import android.content.Context;

import com.ralrevio.connector.conn.connections.params.ANTSensorConnectionParams;
import com.ralrevio.connector.conn.devices.BaseDevice;

public abstract class ANTDeviceCustom extends ANTDevice {

    public ANTDeviceCustom(Context context, ANTSensorConnectionParams params, BaseDevice.Observer observer) {
        super(context, params, observer);
    }

}
