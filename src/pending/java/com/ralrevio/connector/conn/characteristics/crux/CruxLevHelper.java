/*
 * Turns sensor events for sensor id 9 into error message notifications for Lev listeners. Event
 * code 0 carries the code as an Integer, which is posted to every registered listener through
 * mCallbackHandler. Packets carry nothing for this helper, so processPacket does nothing.
 */
package com.ralrevio.connector.conn.characteristics.crux;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrevio.common.log.Log;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.Lev;
import com.ralrevio.connector.conn.characteristics.CharacteristicHelper;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.crux.sensor.CruxSensor;

import java.util.concurrent.CopyOnWriteArraySet;

public class CruxLevHelper extends CruxHelper implements Lev {

    public static final String TAG = "CruxLevHelper";

    public final CopyOnWriteArraySet<Listener> mListeners = new CopyOnWriteArraySet<>();

    public CruxLevHelper(@NonNull CruxSensor cruxSensor, @NonNull CharacteristicHelper.Observer observer) {
        super(cruxSensor, observer);
    }

    @Override // CruxHelper
    public void onCruxEvent(int sensorId, int eventCode, @Nullable Object eventObject) {
        switch (sensorId) {
            case 9:
                switch (eventCode) {
                    case 0:
                        // A null object cannot be unboxed, so it is logged as an error and the
                        // event is dropped rather than throwing NullPointerException.
                        if (eventObject == null) {
                            Log.e(TAG, "onCruxEvent eventObject is null for ", sensorId, eventCode);
                            break;
                        }
                        // Any object other than an Integer would throw ClassCastException here;
                        // the value is unboxed to int when passed on.
                        Integer errorMsgCode = (Integer) eventObject;
                        notifyErrorMsgCodeChanged(errorMsgCode);
                        break;
                }
                break;
        }
    }

    @Override // CharacteristicHelper
    public void onDeviceConnected() {
        super.onDeviceConnected();
        registerCapability(Capability.CapabilityType.Lev);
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

    private void notifyErrorMsgCodeChanged(final int errorMsgCode) {
        Log.v(TAG, "notifyErrorMsgCodeChanged");
        // No runnable is posted when nobody listens; errorMsgCode is final so the anonymous
        // runnable can capture it for delivery later.
        if (mListeners.isEmpty())
            return;
        mCallbackHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Listener listener : mListeners) {
                    listener.onErrorMsgCodeChanged(errorMsgCode);
                }
            }
        });
    }

    @Override // CharacteristicHelper
    public void processPacket(@NonNull Packet packet) {

    }
}
