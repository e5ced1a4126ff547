/*
 * Pulls total hemoglobin concentration out of muscle oxygen packets and passes it to registered
 * listeners. processPacket reads the concentration value and its optical measurement state, wraps
 * them in an immutable HemoglobinConcentrationData, and hands that to onNewData. onNewData calls
 * registerCapability for HemoglobinConcentration, stores the data as the latest value, and posts
 * it to listeners on the callback handler. getHemoglobinConcentrationData returns null until the
 * first muscle oxygen packet arrives.
 */
package com.ralrevio.connector.conn.characteristics.muscleoxygen;

import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.CapabilityData;
import com.ralrevio.connector.capabilities.HemoglobinConcentration;
import com.ralrevio.connector.capabilities.OpticalMeasurementState;
import com.ralrevio.connector.conn.characteristics.CharacteristicHelper;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.muscleoxygen.MuscleOxygenPacket;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Internal implementation.
 * 
 * @hide
 */
public class HemoglobinConcentrationHelper extends CharacteristicHelper implements HemoglobinConcentration {

    private final static Logger logger = new Logger("HemoglobinConcentrationHelper");

    private static class MustLock {
        /**
         * The latest data; null until a muscle oxygen packet has been processed.
         */
        HemoglobinConcentration.Data HemoglobinConcentrationData;

        private MustLock() {
        }
    }

    /**
     * A copy-on-write set lets deliveries iterate while listeners are added or removed, and it
     * ignores duplicates.
     */
    private final CopyOnWriteArraySet<Listener> mListeners = new CopyOnWriteArraySet<Listener>();

    private final MustLock mMustLock = new MustLock();

    public HemoglobinConcentrationHelper(Observer observer) {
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
    public Data getHemoglobinConcentrationData() {
        synchronized (mMustLock) {
            // Null before the first packet.
            return mMustLock.HemoglobinConcentrationData;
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
                // The reading state is kept beside the value so listeners can judge whether the
                // value is meaningful.
                OpticalMeasurementState state = packetMO.getTotalHemoglobinConcentrationReadingState();
                double value = packetMO.getTotalHemoglobinConcentration();
                
                final long timeMs = packet.getTimeMs();
                
                final Data data = new HemoglobinConcentrationData(timeMs, state, value);
                
                // onNewData locks mMustLock again while this thread already holds it; Java
                // monitors are reentrant, so this does not deadlock. It does mean
                // registerCapability runs with the lock held on this path.
                onNewData(data);
            }
        }
    }

    /////////////////////////////////////////////////////////////////////////////////
    // HemoglobinConcentrationHelper
    /////////////////////////////////////////////////////////////////////////////////

    private void onNewData(Data data) {
        // Called for every packet, before the data is stored.
        registerCapability(Capability.CapabilityType.HemoglobinConcentration);

        synchronized (mMustLock) {
            mMustLock.HemoglobinConcentrationData = data;
            // Storing and notifying in one locked block keeps getHemoglobinConcentrationData in
            // step with the order of posted deliveries.
            notifyHemoglobinConcentrationData(data);
        }
    }

    private void notifyHemoglobinConcentrationData(final Data data) {
        logger.v("notifyHemoglobinConcentrationData", data);

        // With no listeners nothing is posted, though the value stays readable from the getter.
        if (mListeners.isEmpty())
            return;

        // Listeners run later on mCallbackHandler, outside the lock, over the listener set as it
        // is when the runnable runs.
        mCallbackHandler.post(new Runnable() {

            @Override
            public void run() {
                for (Listener listener : mListeners) {
                    listener.onHemoglobinConcentrationData(data);
                }
            }
        });
    }

    /**
     * Immutable snapshot of one packet's concentration and reading state, stamped with the packet
     * time.
     */
    public static class HemoglobinConcentrationData extends CapabilityData implements HemoglobinConcentration.Data {

        private final OpticalMeasurementState opticalMeasurementState;
        private final double totalHemoglobinConcentration;


        public HemoglobinConcentrationData(long timeMs, OpticalMeasurementState opticalMeasurementState,
                        double totalHemoglobinConcentration) {
            super(timeMs);
            this.opticalMeasurementState = opticalMeasurementState;
            this.totalHemoglobinConcentration = totalHemoglobinConcentration;
        }

        @Override
        public OpticalMeasurementState getOpticalMeasurementState() {
            return opticalMeasurementState;
        }

        @Override
        public double getTotalHemoglobinConcentration() {
            return totalHemoglobinConcentration;
        }

        @Override
        public String toString() {
            // Prints only the concentration, not the reading state.
            return "HemoglobinConcentration.Data [" + totalHemoglobinConcentration + ']';
        }
    }

}
