/*
 * Builds the device object for a set of ANT connection parameters. Only SENSOR connections are
 * handled, and for them the sensor type picks one concrete device class. ANT+ types in the list
 * that have no device class are reported and yield null. Any other sensor type or connection type
 * goes to ErrorReporter.fail and is followed by null, so callers must handle a null result.
 */
package com.ralrevio.connector.conn.devices.ant;

import android.content.Context;

import com.ralrevio.connector.conn.connections.params.ANTConnectionParams;
import com.ralrevio.connector.conn.connections.params.ANTSensorConnectionParams;
import com.ralrevio.connector.conn.connections.params.ANTSensorType;
import com.ralrevio.connector.conn.devices.BaseDevice;

import unnamed.ErrorReporter;

public class ANTDeviceFactory {

    public static BaseDevice create(Context context, ANTConnectionParams antConnectionParams, BaseDevice.Observer observer) {
        ANTConnectionParams.AntConnectionType antConnectionType = antConnectionParams.getAntConnectionType();
        // A null connection type makes this switch throw NullPointerException, and so does a null
        // sensor type at the inner switch.
        switch (antConnectionType) {
            case SENSOR:
                // The cast relies on every SENSOR connection being described by
                // ANTSensorConnectionParams; any other params object with that type would throw
                // ClassCastException here.
                ANTSensorConnectionParams antSensorConnectionParams = (ANTSensorConnectionParams) antConnectionParams;
                ANTSensorType antSensorType = antSensorConnectionParams.getANTSensorType();
                switch (antSensorType) {
                    case ANTPLUS_BIKE_CADENCE:
                        return new ANTDeviceCadence(context, antSensorConnectionParams, observer);

                    case ANTPLUS_BIKE_POWER:
                        return new ANTDevicePower(context, antSensorConnectionParams, observer);

                    case ANTPLUS_BIKE_SPEED:
                        return new ANTDeviceSpeed(context, antSensorConnectionParams, observer);

                    case ANTPLUS_COMBINED_BIKE_SPEED_CADENCE:
                        return new ANTDeviceSpeedCadence(context, antSensorConnectionParams, observer);

                    case ANTPLUS_HEART_RATE:
                        return new ANTDeviceHeartrate(context, antSensorConnectionParams, observer);

                    case ANTPLUS_FITNESS_EQUIPMENT:
                        return new ANTDeviceFEC(context, antSensorConnectionParams, observer);

                    case ANTPLUS_SHIFTING:
                        return new ANTDeviceShifting(context, antSensorConnectionParams, observer);

                    case ANTPLUS_STRIDE:
                        return new ANTDeviceStride(context, antSensorConnectionParams, observer);

                    case SHIMANO_DI2:
                        return new ANTDeviceShimanoDi2(context, antSensorConnectionParams, observer);

                    case ANTPLUS_MUSCLE_OXYGEN:
                        return new ANTDeviceMoxy(context, antSensorConnectionParams, observer);

                    case ANTPLUS_TYRE_PRESSURE:
                        return new ANTDeviceTyrePressure(context, antSensorConnectionParams, observer);

                    case ANTPLUS_BLOOD_PRESSURE_MONITOR:
                    case ANTPLUS_CONTINUOUS_GLUCOSE_MONITOR:
                    case ANTPLUS_ACTIVITY_MONITOR:
                    case ANTPLUS_ENVIRONMENT:
                    case ANTPLUS_WEIGHT_SCALE:
                    case ANTPLUS_RADAR:
                    case ANTPLUS_MULTISPORT_SPEED_DISTANCE:
                    case ANTPLUS_CONTROL_HUB:
                    case ANTPLUS_LIGHT_ELECTRIC_VEHICLE:
                    case ANTPLUS_GEOCACHE_NODE:
                    case ANTPLUS_CONTROLLABLE_DEVICE:
                    case ANTPLUS_RACQUET:
                    case ANTPLUS_SEAT_POST:
                    case ANTPLUS_LIGHTS:
                    case ANTPLUS_PRESSURE_SENSOR_ARRAY:
                    case ANTPLUS_SUSPENSION:
                    case ANTPLUS_SYNC:

                        // Known types with no device class are reported rather than failed, and
                        // the method returns null for them.
                        ErrorReporter.report(antSensorType, "No device class defined for ");
                        return null;

                    default:
                        // Reached by sensor types missing from both lists above; null is returned
                        // only if fail itself returns.
                        ErrorReporter.fail(antSensorType.name());
                        return null;
                }

            default:
                // Same handling for any connection type other than SENSOR.
                ErrorReporter.fail(antConnectionType.name());
                return null;
        }
    }

}
