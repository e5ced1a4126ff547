/*
 * Exposes a built-in platform sensor as a temperature device. init() looks up the default sensor
 * of the type named in its TempConnectionParams, registers the TempHelper and subscribes a
 * listener at the configured sample period. Each reading's first value and timestamp then go to
 * the helper. The device serves as the helper's observer and forwards new capabilities to its own
 * observer. disconnect() unsubscribes the listener, and the reported state is always CONNECTED.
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
import com.ralrevio.connector.conn.characteristics.CharacteristicHelper;
import com.ralrevio.connector.conn.characteristics.TempHelper;
import com.ralrevio.connector.conn.connections.params.InternalConnectionParams;
import com.ralrevio.connector.conn.connections.params.TempConnectionParams;
import com.ralrevio.connector.conn.devices.BaseDevice;

public class TempDevice extends BaseDevice implements CharacteristicHelper.Observer {

    @SuppressWarnings("hiding")
    private static final Logger logger = new Logger("TempDevice");

    private final TempHelper mHelper;

    private final SensorEventListener mSensorEventListener = new SensorEventListener() {

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            // Null events or null value arrays are dropped silently.
            if (event == null) {
                return;
            }

            final float[] values = event.values;
            if (values == null) {
                return;
            }

            // Only the first value is forwarded as the temperature, together with the event
            // timestamp.
            double temperatureC = values[0];
            mHelper.onTempChanged(temperatureC, event.timestamp);
        }
    };

    /**
     * Construct a TempDevice
     *
     * @param context          application context
     * @param connectionParams params used to connect
     * @param observer         device observer
     */
    public TempDevice(Context context, TempConnectionParams connectionParams, BaseDevice.Observer observer) {
        super(context, connectionParams, observer);
        // The helper reports back through this device, which implements its observer.
        mHelper = new TempHelper(this);
    }

    @Override
    public Logger L() {
        return logger;
    }


    @Override
    public void disconnect() {
        logger.i("disconnect");

        final SensorManager sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        // Without a sensor service there is no listener to remove.
        if (sensorManager == null) {
            return;
        }

        sensorManager.unregisterListener(mSensorEventListener);
    }

    @Override
    public HardwareConnectorEnums.SensorConnectionState getConnectionState() {
        // Fixed, whatever the listener's registration, so isConnected() reports from this constant
        // too.
        return HardwareConnectorEnums.SensorConnectionState.CONNECTED;
    }

    @Override
    public void init() {
        final SensorManager sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        // Without a sensor service init() returns before registering the helper, so no readings or
        // capabilities follow.
        if (sensorManager == null) {
            return;
        }

        // TODO Doesn't support serving two capabilities
        // eg. Temperature and AmbientLight
        Sensor sensor = sensorManager.getDefaultSensor(((TempConnectionParams) getConnectionParams()).getTempSensorType());

        // The helper is registered before the listener starts delivering readings to it.
        registerHelper(mHelper);

        final InternalConnectionParams ice = (TempConnectionParams) getConnectionParams();

        // The sample period comes from the connection params, which are cast to
        // TempConnectionParams as above.
        sensorManager.registerListener(mSensorEventListener, sensor, ice.getSamplePeriod());
    }

    @Override
    public boolean isConnected() {
        return getConnectionState().isConnected();
    }

    @Override
    public void onNewCapabilityDetected(Capability.CapabilityType capabilityType) {
        getObserver().onNewCapabilityDetected(this, capabilityType);
    }
}
