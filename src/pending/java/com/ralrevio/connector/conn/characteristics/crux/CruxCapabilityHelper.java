/*
 * Links a client and the sensor for crux data. Calls from the client (the capability callback, the
 * sensor configuration mask, the workout state) are passed straight to the sensor, while instant
 * and delta data packets coming back are unpacked and handed to every listener. Unlike the other
 * crux helpers, listeners here are called synchronously on the thread that runs processPacket, not
 * posted to a handler.
 */
package com.ralrevio.connector.conn.characteristics.crux;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.ralrevio.common.log.Log;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.CruxCapability;
import com.ralrevio.connector.conn.characteristics.CharacteristicHelper;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.crux.sensor.CruxSensor;
import com.ralrevio.crux.track.CruxDataType;

import java.util.concurrent.CopyOnWriteArraySet;

public class CruxCapabilityHelper extends CruxHelper implements CruxCapability {

    public static final String TAG = "CruxCapabilityHelper";

    @NonNull
    public final CopyOnWriteArraySet<Listener> mListeners = new CopyOnWriteArraySet<>();

    public CruxCapabilityHelper(@NonNull CruxSensor cruxSensor,
                                @NonNull CharacteristicHelper.Observer observer) {
        super(cruxSensor, observer);
    }

    @Override // CharacteristicHelper
    public void onDeviceConnected() {
        super.onDeviceConnected();
        registerCapability(Capability.CapabilityType.CruxCapability);
    }

    @Override // CruxCapability
    public void addListener(@NonNull Listener listener) {
        mListeners.add(listener);
    }

    @Override // CruxCapability
    public void removeListener(@NonNull Listener listener) {
        mListeners.remove(listener);
    }

    @Override // CruxCapability
    public void clearListeners() {
        mListeners.clear();
    }

    @Override // CruxCapability
    public void setCruxCapabilityCallback(@NonNull CruxCapabilityCallback callback) {
        getCruxSensor().setCruxCapabilityCallback(callback);
    }

    @Override // CruxCapability
    public void onSensorCfgChanged(int cadMask) {
        getCruxSensor().onSensorCfgChanged(cadMask);
    }

    @Override // CruxCapability
    @SuppressLint("SwitchIntDef")
    public void onWorkoutStateChanged(int currentWorkoutState, int clientWorkoutState, int numActiveSensors) {
        getCruxSensor().onWorkoutStateChanged(currentWorkoutState, clientWorkoutState, numActiveSensors);
    }

    @Override // CharacteristicHelper
    @SuppressLint("SwitchIntDef")
    public void processPacket(@NonNull Packet packet) {
        // The packet type picks the subclass: 283 is cast to CruxInstantData and 284 to
        // CruxDeltaData, so a packet with one of these types must be that class or the cast throws
        // ClassCastException; all other types are ignored.
        switch (packet.getPacketType()) {
            case 283:
                notifyCruxInstantData((CruxInstantData) packet);
                break;
            case 284:
                notifyCruxDeltaData((CruxDeltaData) packet);
                break;
        }
    }

    private void notifyCruxInstantData(@NonNull CruxInstantData cruxInstantData) {
        Log.v(TAG, "notifyCruxInstantData", cruxInstantData);
        // Fields are read once before the loop so every listener receives the same values.
        long cruxTimeMs = cruxInstantData.getTimeMs();
        CruxDataType dataType = cruxInstantData.getDataType();
        double value = cruxInstantData.getValue();
        for (Listener listener : mListeners) {
            listener.onCruxInstantData(cruxTimeMs, dataType, value);
        }
    }

    private void notifyCruxDeltaData(@NonNull CruxDeltaData cruxDeltaData) {
        Log.v(TAG, "notifyCruxDeltaData", cruxDeltaData);
        long cruxTimeMs = cruxDeltaData.getTimeMs();
        CruxDataType dataType = cruxDeltaData.getDataType();
        // Besides the packet time and data type, each listener gets the delta's span in
        // milliseconds and its change in value, unpacked once for all listeners.
        long deltaMs = cruxDeltaData.getDeltaMs();
        double deltaValue = cruxDeltaData.getDeltaValue();
        for (Listener listener : mListeners) {
            listener.onCruxDeltaData(cruxTimeMs, dataType, deltaMs, deltaValue);
        }
    }

    @Override
    public String toString() {
        // Fixed text; it carries no state.
        return "CruxCapabilityHelper []";
    }
}
