/*
 * Runs manual zero calibration on the sensor and keeps its latest outcome.
 * sendStartManualZeroCalibration asks the sensor to start, and the outcome comes back later as an
 * event for sensor id 3. That event reads the torque offset count from the sensor, stores a result
 * (or null on failure) in ML under its lock, then posts the outcome to listeners through
 * mCallbackHandler. getManualZeroCalibrationResult returns whatever the last event stored, which
 * is null before any event or after a failure.
 */
package com.ralrevio.connector.conn.characteristics.crux;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrevio.common.log.Log;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.ManualZeroCalibration;
import com.ralrevio.connector.conn.characteristics.CharacteristicHelper;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.crux.sensor.CruxSensor;

import java.util.concurrent.CopyOnWriteArraySet;

public class CruxManualZeroCalibrationHelper extends CruxHelper implements ManualZeroCalibration {

    public static final String TAG = "CruxManualZeroCalibrationHelper";

    @NonNull
    public final CopyOnWriteArraySet<Listener> mManualZeroCalibrationListeners = new CopyOnWriteArraySet<>();

    /**
     * Only access result while synchronized on ML; onCruxEvent writes it and
     * getManualZeroCalibrationResult reads it, possibly from different threads.
     */
    public static class MustLock {
        public ManualZeroCalibrationResult result;

        private MustLock() {
        }
    }

    public final MustLock ML = new MustLock();

    public CruxManualZeroCalibrationHelper(@NonNull CruxSensor cruxSensor,
                                           @NonNull CharacteristicHelper.Observer observer) {
        super(cruxSensor, observer);
    }

    @Override // CruxHelper
    @SuppressLint("SwitchIntDef")
    public void onCruxEvent(int sensorId, int eventCode, @Nullable Object object) {
        switch (sensorId) {
            case 3:
                // Every event code for sensor 3 is handled here, and each one replaces the stored
                // result.
                ManualZeroCalibrationResult result = null;

                final int torqueOffsetCount = getCruxSensor().manualzero_getManualZeroCalibrationResult();
                // Success needs both event code 0 and a count other than -1. Code 0 with count 42
                // stores a result with torque offset 42 and notifies (true, result); code 0 with
                // count -1, or any nonzero code, stores null and notifies (false, null).
                final boolean success = (eventCode == 0 && torqueOffsetCount != -1);

                if (success) {
                    result = new MyManualZeroCalibrationResult(torqueOffsetCount);
                }
                synchronized (ML) {
                    ML.result = result;
                }

                // Only notifyManualZeroCalibrationResult once the ML is filled so that listeners that query receive the result immediately
                if (result != null) {
                    notifyManualZeroCalibrationResult(true, result);
                } else {
                    notifyManualZeroCalibrationResult(false, null);
                }
                break;
        }
    }

    @Override // CharacteristicHelper
    public void onDeviceConnected() {
        super.onDeviceConnected();
        registerCapability(Capability.CapabilityType.ManualZeroCalibration);
    }

    @Override
    public void addListener(@NonNull Listener listener) {
        mManualZeroCalibrationListeners.add(listener);
    }

    @Override
    public void removeListener(@NonNull Listener listener) {
        mManualZeroCalibrationListeners.remove(listener);
    }

    @Override
    public void clearListeners() {
        mManualZeroCalibrationListeners.clear();
    }

    @Override
    public boolean sendStartManualZeroCalibration() {
        Log.v(TAG, "sendStartManualZeroCalibration");
        // Passes null as the sole argument and returns the sensor's boolean unchanged; the
        // calibration outcome itself arrives later through onCruxEvent.
        return getCruxSensor().manualzero_sendStartManualZeroCalibration(null);
    }

    @Nullable
    @Override
    public ManualZeroCalibrationResult getManualZeroCalibrationResult() {
        synchronized (ML) {
            return ML.result;
        }
    }

    private void notifyManualZeroCalibrationResult(final boolean status, final ManualZeroCalibrationResult result) {
        Log.v(TAG, "notifyManualZeroCalibrationResult", status, result);
        if (mManualZeroCalibrationListeners.isEmpty())
            return;
        mCallbackHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Listener listener : mManualZeroCalibrationListeners) {
                    listener.onManualZeroCalibrationResult(status, result);
                }
            }
        });
    }

    /**
     * Built from the torque offset alone; strain ticks and temperature are not supplied, so both
     * of those getters return -1.
     */
    public static class MyManualZeroCalibrationResult implements ManualZeroCalibrationResult {

        public final int mTorqueOffset;

        public MyManualZeroCalibrationResult(int torqueOffset) {
            mTorqueOffset = torqueOffset;
        }

        @Override
        public int getTorqueOffset() {
            return mTorqueOffset;
        }

        @Override
        public int getStrainTicks() {
            return -1;
        }

        @Override
        public int getTemperatureDegC() {
            return -1;
        }

        @Override
        public String toString() {
            return "MyManualZeroCalibrationResult [torqueOffset=" + mTorqueOffset + ']';
        }
    }

    @Override // CharacteristicHelper
    public void processPacket(@NonNull Packet packet) {
    }
}
