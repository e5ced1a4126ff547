/*
 * Builds the device object for a connection params instance, choosing by network type and, for
 * internal sensors, by sensor type. Each branch casts the params to the concrete class for that
 * network, so a params object whose network type does not match its class fails with
 * ClassCastException. Unhandled types go to Logger.assert_ and then, if that call returns, to a
 * StubDevice.
 */
package com.ralrevio.connector.conn.devices;

import android.content.Context;

import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.HardwareConnectorEnums;
import com.ralrevio.connector.HardwareConnectorTypes;
import com.ralrevio.connector.conn.connections.params.ANTConnectionParams;
import com.ralrevio.connector.conn.connections.params.AccelConnectionParams;
import com.ralrevio.connector.conn.connections.params.BTLEConnectionParams;
import com.ralrevio.connector.conn.connections.params.BaromConnectionParams;
import com.ralrevio.connector.conn.connections.params.ConnectionParams;
import com.ralrevio.connector.conn.connections.params.GPSConnectionParams;
import com.ralrevio.connector.conn.connections.params.SIMConnectionParams;
import com.ralrevio.connector.conn.connections.params.TempConnectionParams;
import com.ralrevio.connector.conn.devices.ant.ANTDeviceFactory;
import com.ralrevio.connector.conn.devices.btle.BTLEDevice;
import com.ralrevio.connector.conn.devices.internal.AccelDevice;
import com.ralrevio.connector.conn.devices.internal.BaromDevice;
import com.ralrevio.connector.conn.devices.internal.GPSDevice;
import com.ralrevio.connector.conn.devices.internal.SIMDevice;
import com.ralrevio.connector.conn.devices.internal.TempDevice;

public abstract class BaseDeviceFactory {

    private static final Logger logger = new Logger("BaseDeviceFactory");

    /**
     * StubDevice returns this shared logger as its L().
     */
    public static Logger getLogger() {
        return logger;
    }

    public static BaseDevice create(Context context, ConnectionParams params, BaseDevice.Observer listener) {
        HardwareConnectorTypes.NetworkType networkType = params.getNetworkType();

        switch (networkType) {

            // Both ANT network variants are handed to ANTDeviceFactory, which creates the ANT
            // device from the cast params.
            case ANT:
            case ANT_SHIMANO:
                ANTConnectionParams antParams = (ANTConnectionParams) params;
                return ANTDeviceFactory.create(context, antParams, listener);

            case BTLE:
                BTLEConnectionParams btleParams = (BTLEConnectionParams) params;
                return new BTLEDevice(context, btleParams, listener);

            case GPS:
                GPSConnectionParams gpsParams = (GPSConnectionParams) params;
                return new GPSDevice(context, gpsParams, listener);

            case SIM:
                // For example, SIMConnectionParams.HRM is built with network type SIM, so it
                // arrives here and produces a SIMDevice.
                SIMConnectionParams simConnectionParams = (SIMConnectionParams) params;
                return new SIMDevice(context, simConnectionParams, listener);

            case INTERNAL:
                // The INTERNAL network covers several kinds of built-in sensor, so a second switch
                // on sensor type picks the device. Params from TempConnectionParams.create carry
                // SensorType.TEMP and therefore become a TempDevice.
                HardwareConnectorTypes.SensorType sensorType = params.getSensorType();

                switch (sensorType) {

                    case BAROM:
                        BaromConnectionParams baromConnectionParams = (BaromConnectionParams) params;
                        return new BaromDevice(context, baromConnectionParams, listener);

                    case TEMP:
                        TempConnectionParams tempConnectionParams = (TempConnectionParams) params;
                        return new TempDevice(context, tempConnectionParams, listener);

                    case ACCEL:
                        AccelConnectionParams accelConnectionParams = (AccelConnectionParams) params;
                        return new AccelDevice(context, accelConnectionParams, listener);

                    default:
                        // Internal sensor types other than BAROM, TEMP and ACCEL reach this branch
                        // and get a stub in place of a real device.
                        Logger.assert_("Invalid sensorType", sensorType);
                        return new StubDevice(context, params, listener);
                }

            default:
                Logger.assert_("Invalid networkType", networkType);
                return new StubDevice(context, params, listener);
        }
    }

    /**
     * Placeholder device for unhandled params. It always reports DISCONNECTED, so getRssi gives 0,
     * and init and disconnect do nothing. It registers no helpers of its own, so it reports no
     * capabilities unless a helper is added from outside.
     */
    public static class StubDevice extends BaseDevice {

        public StubDevice(Context context, ConnectionParams connectionParams, Observer observer) {
            super(context, connectionParams, observer);
        }

        @Override
        public Logger L() {
            return BaseDeviceFactory.getLogger();
        }

        @Override
        public HardwareConnectorEnums.SensorConnectionState getConnectionState() {
            return HardwareConnectorEnums.SensorConnectionState.DISCONNECTED;
        }

        @Override
        public void init() {
        }

        @Override
        public void disconnect() {
        }

    }
}
