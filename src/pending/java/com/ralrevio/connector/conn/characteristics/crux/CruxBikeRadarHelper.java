/*
 * Tracks bike radar targets and the radar's device and error state for one sensor, driven by
 * sensor events that arrive through onCruxEvent. Events for sensor id 8 either rebuild the target
 * list from the sensor, announce a device state change, or announce an error change that may
 * rebuild or empty the list. The target list lives in ML and is only touched while holding ML's
 * lock, which getBikeRadarTargets also takes. Listener notifications are posted to
 * mCallbackHandler, so listeners run later on that handler rather than on the thread delivering
 * the event. Device state and error values are read live from the sensor on every call.
 */
package com.ralrevio.connector.conn.characteristics.crux;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrevio.common.log.Log;
import com.ralrevio.common.util.Array;
import com.ralrevio.connector.capabilities.BikeRadar;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.conn.characteristics.CharacteristicHelper;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.crux.data_types.CruxBikeRadarTarget;
import com.ralrevio.crux.sensor.CruxSensor;

import java.util.concurrent.CopyOnWriteArraySet;

public class CruxBikeRadarHelper extends CruxHelper implements BikeRadar {

    public static final String TAG = "CruxBikeRadarHelper";

    /**
     * Iteration walks a snapshot, so listeners can be added or removed while a posted notification
     * is running; adding the same listener twice keeps a single entry.
     */
    public final CopyOnWriteArraySet<Listener> mListeners = new CopyOnWriteArraySet<>();

    public static class MustLock {
        public final Array<CruxBikeRadarTarget> radarTargets = new Array<>();

        private MustLock() {
        }
    }

    public final MustLock ML = new MustLock();

    public CruxBikeRadarHelper(@NonNull CruxSensor cruxSensor, @NonNull CharacteristicHelper.Observer observer) {
        super(cruxSensor, observer);
    }

    @Override
    public void onCruxEvent(int sensorId, int eventCode, @Nullable Object eventObject) {
        // Events for other sensor ids, and unlisted event codes for sensor 8, are ignored.
        switch (sensorId) {
            case 8:
                switch (eventCode) {
                    case 0:
                        handleTargetStartChanged();
                        break;
                    case 1:
                        notifyDeviceStateChanged();
                        break;
                    case 2:
                        handleErrorStateChange();
                        break;
                }
                break;

        }
    }

    @Override // CharacteristicHelper
    public void onDeviceConnected() {
        super.onDeviceConnected();
        registerCapability(Capability.CapabilityType.BikeRadar);
    }

    @Override
    public void addListener(@NonNull Listener listener) {
        mListeners.add(listener);
    }

    @Override
    public void removeListener(@NonNull Listener listener) {
        mListeners.remove(listener);
    }

    @Override
    public void clearListeners() {
        mListeners.clear();
    }

    @Override
    public void requestShutdown() {
        getCruxSensor().radar_requestShutdown();
    }

    @Override
    public int getDeviceState() {
        return getCruxSensor().getValueInt(0);
    }

    @Override
    public int getErrorCode() {
        return getCruxSensor().getValueInt(1);
    }

    @Override
    public int getErrorLevel() {
        return getCruxSensor().getValueInt(2);
    }

    @NonNull
    @Override
    public Array<CruxBikeRadarTarget> getBikeRadarTargets() {
        synchronized (ML) {
            // The new Array is built while holding the lock, so the caller never sees a list
            // midway through being replaced by handleTargetStartChanged or cleared by
            // handleErrorStateChange.
            return new Array<>(ML.radarTargets);
        }
    }

    @Override
    public void registerWakeLock(@NonNull String name) {
        Log.v(TAG, "registerWakeLock", name);
        getCruxSensor().radar_registerWakeLock(name);
    }

    @Override
    public void deregisterWakeLock(@NonNull String name) {
        Log.v(TAG, "deregisterWakeLock", name);
        getCruxSensor().radar_deregisterWakeLock(name);
    }

    private void handleTargetStartChanged() {
        final Array<CruxBikeRadarTarget> radarTargets = new Array<>();
        final CruxSensor cruxSensor = getCruxSensor();

        // Polls target slots 0 to 7; empty slots come back null and are skipped, and only targets
        // whose threat level is 1 or 2 are kept.
        for (int i = 0; i < 8; i++) {
            final CruxBikeRadarTarget target = cruxSensor.radar_getBikeRadarTarget(i);
            if (target != null) {
                final int targetLevel = target.getThreatLevel();
                if ((targetLevel == 1) || (targetLevel == 2)) {
                    radarTargets.add(target);
                    Log.v(TAG, "handleTargetStartChanged", i, target);
                }
            }
        }

        // The new list is built outside the lock and swapped in with clear plus addAll inside it,
        // keeping the locked section short; readers see either the whole old list or the whole new
        // one.
        synchronized (ML) {
            ML.radarTargets.clear();
            ML.radarTargets.addAll(radarTargets);
        }

        notifyTargetStateChanged();
    }

    private void handleErrorStateChange() {
        notifyErrorStateChanged();

        // Clear targets on error
        int errorCode = getErrorCode();
        // Error code 0 re-reads the targets from the sensor; codes 1 and 2 empty the list and
        // notify only if it held something, so no redundant notification goes out; any other code
        // leaves the list as it is.
        switch (errorCode) {
            case 0:
                handleTargetStartChanged();
                break;
            case 1:
            case 2:
                synchronized (ML) {
                    if (ML.radarTargets.isNotEmpty()) {
                        ML.radarTargets.clear();
                        notifyTargetStateChanged();
                    }
                }
                break;
        }
    }

    private void notifyDeviceStateChanged() {
        Log.v(TAG, "notifyDeviceStateChanged");
        // The emptiness check happens when posting, but the loop reads mListeners when the
        // runnable runs, so a listener added in between is still called.
        if (mListeners.isEmpty())
            return;
        mCallbackHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Listener listener : mListeners) {
                    listener.onDeviceStateChanged();
                }
            }
        });
    }

    private void notifyErrorStateChanged() {
        Log.v(TAG, "notifyErrorStateChanged");
        if (mListeners.isEmpty())
            return;
        mCallbackHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Listener listener : mListeners) {
                    listener.onErrorStateChanged();
                }
            }
        });
    }

    private void notifyTargetStateChanged() {
        Log.v(TAG, "notifyTargetStateChanged");
        if (mListeners.isEmpty())
            return;
        mCallbackHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Listener listener : mListeners) {
                    listener.onTargetStateChanged();
                }
            }
        });
    }

    /**
     * Radar data arrives only through onCruxEvent, so packets are ignored.
     */
    @Override // CharacteristicHelper
    public void processPacket(@NonNull Packet packet) {

    }
}
