/*
 * Turns temperature readings from DWE packets into throttled updates for listeners. processPacket
 * takes the optional reading from each DWE packet and passes it to onTempChanged. Under the lock,
 * onTempChanged keeps the latest reading and drops any reading that arrives within 5000 ms of the
 * stored data's time. When it keeps a reading, it registers the temperature capability and then
 * notifies every listener outside the lock. getTemperatureData returns the last kept reading, or
 * null before the first one.
 */
package com.ralrevio.connector.conn.characteristics;

import com.ralrevio.common.datatypes.Temperature;
import com.ralrevio.common.datatypes.TimeInstant;
import com.ralrevio.common.log.Log;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.CapabilityData;
import com.ralrevio.connector.capabilities.TemperatureCapability;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.dwe.DWE_Packet;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class TempHelper extends CharacteristicHelper implements TemperatureCapability {

    private static final String TAG = "TempHelper";

    public static class TemperatureCapabilityData extends CapabilityData implements TemperatureCapability.Data {

        private final Temperature temperature;
        private final long timeNs;

        public TemperatureCapabilityData(long rxTimeMs, Temperature temperature, long timeNs) {
            super(rxTimeMs);
            this.temperature = temperature;
            this.timeNs = timeNs;
        }

        @Override
        public Temperature getTemperature() {
            return temperature;
        }

        @Override
        public long getTimeNs() {
            return timeNs;
        }

        @Override
        public String toString() {
            return "TemperatureCapabilityData [" + temperature + "]";
        }
    }

    /**
     * Holds the state that is only read or written while synchronized on this instance; here that
     * is the last reading kept.
     */
    private static class MustLock {
        TemperatureCapability.Data data;
    }

    private final MustLock lock = new MustLock();

    /**
     * CopyOnWriteArraySet lets notifyTemperatureData iterate while other threads add or remove
     * listeners, and it ignores a listener that is added twice.
     */
    final Set<TemperatureCapability.Listener> mListeners = new CopyOnWriteArraySet<>();

    public TempHelper(CharacteristicHelper.Observer observer) {
        super(observer);
    }

    private void notifyTemperatureData(TemperatureCapability.Data data) {
        Log.v(TAG, "notifyTemperatureData", data);
        for (TemperatureCapability.Listener listener : mListeners) {
            listener.onTemperatureData(data);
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

    @Override
    public Data getTemperatureData() {
        synchronized (lock) {
            return lock.data;
        }
    }

    @Override
    public void removeListener(Listener listener) {
        mListeners.remove(listener);
    }

    @Override
    public void processPacket(Packet pkt) {
        switch (pkt.getType()) {

            case DWE_Packet:
                DWE_Packet dwe = (DWE_Packet) pkt;
                // The reading is a nullable Double, and packets with no temperature are ignored
                // without touching the stored data.
                Double tempDeg = dwe.getTemperature();
                if (tempDeg != null) {
                    // The timestamp is taken when the packet is processed, not read from the
                    // packet itself.
                    onTempChanged(tempDeg, System.nanoTime());
                }
                break;

            default:
                break;
        }
    }

    /**
     * The data is built and stored inside the lock, but registration and notification happen after
     * the lock is released, so listener callbacks never hold it. Example: if the stored data has
     * time 10000 ms, a reading at 13000 ms gives 3000 < 5000 and is dropped, while a reading at
     * 15000 ms gives 5000, which is not less, so it replaces the stored data.
     */
    public void onTempChanged(double tempDeg, long tempDataTimeNs) {

        TemperatureCapabilityData data = null;

        synchronized (lock) {
            boolean update = true;

            if (lock.data != null) {
                if (TimeInstant.nowMs() - lock.data.getTimeMs() < 5000) { // Don't flood app
                    update = false;
                }
            }

            if (update) {
                data = new TemperatureCapabilityData(TimeInstant.now().asMs(), Temperature.fromDegreesCelcius(tempDeg), tempDataTimeNs);
                lock.data = data;
            }
        }

        // data stays null when the reading was throttled, so nothing is registered or notified for
        // it.
        if (data != null) {
            registerCapability(Capability.CapabilityType.TemperatureCapability);
            notifyTemperatureData(data);
        }
    }

}
