/*
 * Discovers the phone's built-in pressure, temperature, ambient temperature and accelerometer
 * sensors through SensorManager and produces one connection params object for each sensor found.
 * refreshDiscoveryState starts discovery when INTERNAL is in the requested set and stops it
 * otherwise. startDiscovery refills mConnectionParams, posts the observer callbacks through
 * mHandler and sets mIsDiscovering. mConnectionParams is shared by every method here:
 * getDiscoveredConnectionParams copies it and getHardwareState looks only at whether it is empty.
 * As a result, the hardware state reads NOT_SUPPORTED until a discovery has found a sensor, and
 * again after stopDiscovery clears the set.
 */
package com.ralrevio.connector.conn.stacks.internal;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.ralrevio.common.log.Logger;
import com.ralrevio.common.threading.Handler;
import com.ralrevio.connector.HardwareConnectorEnums;
import com.ralrevio.connector.HardwareConnectorTypes;
import com.ralrevio.connector.conn.connections.params.AccelConnectionParams;
import com.ralrevio.connector.conn.connections.params.BaromConnectionParams;
import com.ralrevio.connector.conn.connections.params.ConnectionParams;
import com.ralrevio.connector.conn.connections.params.TempConnectionParams;
import com.ralrevio.connector.conn.stacks.Stack;
import com.ralrevio.connector.listeners.discovery.DiscoveryResult;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;


public class InternalStack extends Stack {

    private static final Logger L = new Logger("InternalStack");

    /**
     * True only between a startDiscovery that found at least one sensor and the next
     * stopDiscovery; a start that finds nothing leaves it false, so a later refresh tries again.
     */
    private boolean mIsDiscovering;

    /**
     * Filled by startDiscovery and cleared by both startDiscovery and stopDiscovery; being a
     * HashSet, whether two params count as duplicates depends on their equals.
     */
    private final Set<ConnectionParams> mConnectionParams = new HashSet<>();

    private final Handler mHandler = Handler.main("InternalStack");

    public InternalStack(Context ctx, Observer observer) {
        super(ctx, observer);
    }

    @Override
    public Logger L() {
        return L;
    }

    @Override
    public HardwareConnectorTypes.NetworkType getNetworkType() {
        return HardwareConnectorTypes.NetworkType.INTERNAL;
    }

    @Override
    public void getDiscoveredConnectionParams(Set<ConnectionParams> connectionParams) {
        connectionParams.addAll(mConnectionParams);
    }

    @Override
    public boolean isEnabled() {
        return getHardwareState().ready();
    }

    @Override
    public boolean isDiscovering() {
        return mIsDiscovering;
    }

    @Override
    public void refreshDiscoveryState(Set<HardwareConnectorTypes.NetworkType> networkTypes,
            Map<HardwareConnectorTypes.NetworkType, DiscoveryResult.DiscoveryResultCode> results) {
        // A refresh without INTERNAL stops discovery and puts no INTERNAL entry in results.
        if (networkTypes.contains(HardwareConnectorTypes.NetworkType.INTERNAL)) { // DISCOVER
            DiscoveryResult.DiscoveryResultCode rc = startDiscovery();
            results.put(HardwareConnectorTypes.NetworkType.INTERNAL, rc);
        } else { // STOP DISCOVERY
            stopDiscovery();
        }
    }

    /**
     * Returns SUCCESS when at least one sensor was found, HARDWARE_NOT_SUPPORTED when none were
     * (including when there is no SENSOR_SERVICE), and DISCOVERY_ALREADY_IN_PROGRESS when already
     * discovering, in which case nothing is rescanned.
     */
    private DiscoveryResult.DiscoveryResultCode startDiscovery() {
        if (!mIsDiscovering) {

            // Clearing first keeps params from an earlier scan from surviving into this one.
            mConnectionParams.clear();

            final SensorManager sm = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
            if (sm != null) {
                final Sensor baromSensor = sm.getDefaultSensor(Sensor.TYPE_PRESSURE);
                if (baromSensor != null) {
                    L.i("startDiscovery BAROM name=", baromSensor.getName());
                    L.i("startDiscovery BAROM vendor=", baromSensor.getVendor());
                    L.i("startDiscovery BAROM version=", baromSensor.getVersion());
                    L.i("startDiscovery BAROM reporting=", getReportingModeString(baromSensor));

                    BaromConnectionParams params = new BaromConnectionParams(3);
                    mConnectionParams.add(params);
                } else {
                    L.i("startDiscovery BAROM not found");
                }

                final Sensor tempSensor = sm.getDefaultSensor(Sensor.TYPE_TEMPERATURE);
                if (tempSensor != null) {
                    L.i("startDiscovery TEMP name=", tempSensor.getName());
                    L.i("startDiscovery TEMP vendor=", tempSensor.getVendor());
                    L.i("startDiscovery TEMP version=", tempSensor.getVersion());
                    L.i("startDiscovery TEMP reporting=", getReportingModeString(tempSensor));

                    // Temperature and ambient temperature both use TempConnectionParams and are
                    // told apart only by the sensor type constant passed in.
                    TempConnectionParams params = new TempConnectionParams(
                            Sensor.TYPE_TEMPERATURE, 3);
                    mConnectionParams.add(params);
                } else {
                    L.i("startDiscovery TEMP not found");
                }

                final Sensor ambTempSensor = sm.getDefaultSensor(Sensor.TYPE_AMBIENT_TEMPERATURE);
                if (ambTempSensor != null) {
                    L.i("startDiscovery AMB-TEMP name=", ambTempSensor.getName());
                    L.i("startDiscovery AMB-TEMP vendor=", ambTempSensor.getVendor());
                    L.i("startDiscovery AMB-TEMP version=", ambTempSensor.getVersion());
                    L.i("startDiscovery AMB-TEMP reporting=", getReportingModeString(ambTempSensor));

                    TempConnectionParams params = new TempConnectionParams(
                            Sensor.TYPE_AMBIENT_TEMPERATURE, 3);
                    mConnectionParams.add(params);
                } else {
                    L.i("startDiscovery AMB-TEMP not found");
                }

                final Sensor accelSensor = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                if (accelSensor != null) {
                    L.i("startDiscovery ACCEL name=", accelSensor.getName());
                    L.i("startDiscovery ACCEL vendor=", accelSensor.getVendor());
                    L.i("startDiscovery ACCEL version=", accelSensor.getVersion());
                    L.i("startDiscovery ACCEL reporting=", getReportingModeString(accelSensor));

                    AccelConnectionParams params = new AccelConnectionParams(3);
                    mConnectionParams.add(params);
                } else {
                    L.i("startDiscovery ACCEL not found");
                }
            } else {
                L.w("startDiscovery SENSOR_SERVICE not found");
            }

            // Example: a device with only an accelerometer ends up with a set holding one
            // AccelConnectionParams, gets one onDeviceDiscovered callback posted, and the method
            // returns SUCCESS; with no sensors the method returns HARDWARE_NOT_SUPPORTED and
            // mIsDiscovering stays false.
            if (!mConnectionParams.isEmpty()) {

                // The posted Runnable reads the live set when it runs rather than a copy, so if
                // stopDiscovery clears the set before the Runnable runs, no devices are reported.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        for (ConnectionParams params : mConnectionParams) {
                            mObserver.onDeviceDiscovered(params);
                        }
                    }
                });

                mIsDiscovering = true;
                return DiscoveryResult.DiscoveryResultCode.SUCCESS;
            } else {
                L.e("startDiscovery no sensors found");
                return DiscoveryResult.DiscoveryResultCode.HARDWARE_NOT_SUPPORTED;
            }
        } else {
            L.w("startDiscovery DISCOVERY_ALREADY_IN_PROGRESS");
            return DiscoveryResult.DiscoveryResultCode.DISCOVERY_ALREADY_IN_PROGRESS;
        }
    }

    private void stopDiscovery() {
        L.i("stopDiscovery");
        // Called on every refresh that lacks INTERNAL, even when not discovering; resetting both
        // fields then changes nothing.
        mIsDiscovering = false;
        mConnectionParams.clear();
    }

    /**
     * Produces a readable label for the log lines above; a mode outside the four known constants
     * is logged as a prefix followed by its raw number.
     */
    private static String getReportingModeString(Sensor sensor) {
        int reportingMode = sensor.getReportingMode();
        switch (reportingMode) {
            case Sensor.REPORTING_MODE_CONTINUOUS:
                return "CONTINUOUS";
            case Sensor.REPORTING_MODE_ON_CHANGE:
                return "ON_CHANGE";
            case Sensor.REPORTING_MODE_ONE_SHOT:
                return "ONE_SHOT";
            case Sensor.REPORTING_MODE_SPECIAL_TRIGGER:
                return "SPECIAL_TRIGGER";
            default:
                return "UNKOWN_" + reportingMode;
        }
    }

    @Override
    public HardwareConnectorEnums.HardwareConnectorState getHardwareState() {
        // Reflects only the most recent scan, not a fresh query of SensorManager.
        if (mConnectionParams.isEmpty()) {
            return HardwareConnectorEnums.HardwareConnectorState.HARDWARE_NOT_SUPPORTED;
        }

        return HardwareConnectorEnums.HardwareConnectorState.HARDWARE_READY;
    }
}
