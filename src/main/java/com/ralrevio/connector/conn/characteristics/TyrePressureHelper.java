/*
 * Forwards tyre pressure packets to listeners. processPacket reacts only to
 * ANTTyrePressureMainPacket. A packet with a pressure of zero or more is stored directly as the
 * latest data, because the packet itself serves as TyrePressure.Data. After storing it, the helper
 * registers the capability and notifies every listener. A negative pressure is logged and dropped,
 * and the previously stored data is left as it was.
 */
package com.ralrevio.connector.conn.characteristics;

import com.ralrevio.common.log.Log;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.TyrePressure;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.tyrepressure.ANTTyrePressureMainPacket;

import java.util.concurrent.CopyOnWriteArraySet;

public class TyrePressureHelper extends CharacteristicHelper implements TyrePressure {

    private static final String TAG = "TyrePressureHelper";

    /**
     * The stored data is only read or written while synchronized on this instance.
     */
    private static class MustLock {
        TyrePressure.Data data;
    }

    private final MustLock lock = new MustLock();

    private final CopyOnWriteArraySet<Listener> mListeners = new CopyOnWriteArraySet<>();

    public TyrePressureHelper(CharacteristicHelper.Observer observer) {
        super(observer);
    }

    private void notifyTyrePressureData(TyrePressure.Data data) {
        Log.v(TAG, "notifyTyrePressureData", data);
        for (TyrePressure.Listener listener : mListeners) {
            listener.onTyrePressureData(data);
        }
    }

    @Override
    public void addListener(Listener listener) {
        mListeners.add(listener);
    }

    @Override
    public void clearListeners() {
        mListeners.clear();
    }

    /**
     * Returns null until the first packet with a valid pressure has been processed.
     */
    @Override
    public Data getTyrePressureData() {
        synchronized (lock) {
            return lock.data;
        }
    }

    @Override
    public void processPacket(Packet pkt) {
        switch (pkt.getType()) {

            case ANTTyrePressureMainPacket:
                ANTTyrePressureMainPacket data = (ANTTyrePressureMainPacket) pkt;
                // Only negative values count as invalid; a pressure of 0 is accepted and stored.
                if (data.getPressure() >= 0) {
                    synchronized (lock) {
                        lock.data = data;
                    }

                    // Registration and notification run after the lock is released, so listener
                    // callbacks never hold it.
                    registerCapability(Capability.CapabilityType.TyrePressure);

                    notifyTyrePressureData(data);
                } else {
                    Log.w(TAG, "processPacket invalid pressure");
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void removeListener(Listener listener) {
        mListeners.remove(listener);
    }

}
