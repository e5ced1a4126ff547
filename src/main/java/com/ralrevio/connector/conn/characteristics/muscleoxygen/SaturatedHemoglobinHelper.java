/*
 * Pulls saturated hemoglobin percent out of muscle oxygen packets and passes it to registered
 * listeners. processPacket reads the percent and its optical measurement state, wraps them in an
 * immutable SaturatedHemoglobinData, and hands that to onNewData. onNewData calls
 * registerCapability for SaturatedHemoglobin, stores the data as the latest value, and posts it to
 * listeners on the callback handler. getSaturatedHemoglobinData returns null until the first
 * muscle oxygen packet arrives.
 */
package com.ralrevio.connector.conn.characteristics.muscleoxygen;

import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.CapabilityData;
import com.ralrevio.connector.capabilities.OpticalMeasurementState;
import com.ralrevio.connector.capabilities.SaturatedHemoglobin;
import com.ralrevio.connector.conn.characteristics.CharacteristicHelper;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.muscleoxygen.MuscleOxygenPacket;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Internal implementation.
 * 
 * @hide
 */
public class SaturatedHemoglobinHelper extends CharacteristicHelper implements SaturatedHemoglobin {

    private final static Logger logger = new Logger("SaturatedHemoglobinHelper");

    private static class MustLock {
        /**
         * The latest data; null until a muscle oxygen packet has been processed.
         */
        SaturatedHemoglobin.Data SaturatedHemoglobinData;

        private MustLock() {
        }
    }

    /**
     * A copy-on-write set lets deliveries iterate while listeners change, and it keeps one entry
     * per listener.
     */
    private final CopyOnWriteArraySet<Listener> mListeners = new CopyOnWriteArraySet<Listener>();

    private final MustLock mMustLock = new MustLock();

    public SaturatedHemoglobinHelper(Observer observer) {
        super(observer);
    }

    @Override
    public void addListener(Listener listener) {
        mListeners.add(listener);
    }

    @Override
    public void removeListener(Listener listener) {
        mListeners.remove(listener);
    }

    @Override
    public void clearListeners() {
        mListeners.clear();
    }

    @Override
    public Data getSaturatedHemoglobinData() {
        synchronized (mMustLock) {
            // Null before the first packet.
            return mMustLock.SaturatedHemoglobinData;
        }
    }

    /////////////////////////////////////////////////////////////////////////////////
    // CharacteristicHelper
    /////////////////////////////////////////////////////////////////////////////////


    @Override
    public void processPacket(Packet packet) {
        // Other packet types are ignored, and the cast relies on this check.
        if (packet.isType(Packet.Type.MuscleOxygenPacket)) {
            synchronized (mMustLock) {
                MuscleOxygenPacket packetMO = (MuscleOxygenPacket) packet;
                // The reading state travels with the percent so listeners can tell whether the
                // percent is meaningful.
                OpticalMeasurementState state = packetMO.getSaturatedHemoglobinPercentReadingState();
                double percent = packetMO.getSaturatedHemoglobinPercent();
                
                final long timeMs = packet.getTimeMs();
                
                final Data data = new SaturatedHemoglobinData(timeMs, state, percent);
                
                // onNewData locks mMustLock again while this thread already holds it; Java
                // monitors are reentrant, so this does not deadlock. registerCapability therefore
                // runs with the lock held on this path.
                onNewData(data);
            }
        }
    }

    /////////////////////////////////////////////////////////////////////////////////
    // SaturatedHemoglobinHelper
    /////////////////////////////////////////////////////////////////////////////////

    private void onNewData(Data data) {
        // Called for every packet, before the data is stored.
        registerCapability(Capability.CapabilityType.SaturatedHemoglobin);

        synchronized (mMustLock) {
            mMustLock.SaturatedHemoglobinData = data;
            // Storing and notifying in one locked block keeps the getter in step with the order of
            // posted deliveries.
            notifySaturatedHemoglobinData(data);
        }
    }

    private void notifySaturatedHemoglobinData(final Data data) {
        logger.v("notifySaturatedHemoglobinData", data);

        // With no listeners nothing is posted, though the value stays readable from the getter.
        if (mListeners.isEmpty())
            return;

        // Listeners run later on mCallbackHandler, outside the lock, over whoever is registered
        // when the runnable executes.
        mCallbackHandler.post(new Runnable() {

            @Override
            public void run() {
                for (Listener listener : mListeners) {
                    listener.onSaturatedHemoglobinData(data);
                }
            }
        });
    }

    /**
     * Immutable snapshot of one packet's percent and reading state, stamped with the packet time.
     */
    public static class SaturatedHemoglobinData extends CapabilityData implements SaturatedHemoglobin.Data {

        private final OpticalMeasurementState opticalMeasurementState;

        private final double saturatedHemoglobinPercent;


        public SaturatedHemoglobinData(long timeMs, OpticalMeasurementState opticalMeasurementState,
                        double saturatedHemoglobinPercent) {
            super(timeMs);
            this.opticalMeasurementState = opticalMeasurementState;
            this.saturatedHemoglobinPercent = saturatedHemoglobinPercent;
        }

        @Override
        public OpticalMeasurementState getOpticalMeasurementState() {
            return opticalMeasurementState;
        }

        @Override
        public double getSaturatedHemoglobinPercent() {
            return saturatedHemoglobinPercent;
        }

        @Override
        public String toString() {
            // Prints only the percent, not the reading state.
            return "SaturatedHemoglobin.Data [" + saturatedHemoglobinPercent + ']';
        }
    }

}
