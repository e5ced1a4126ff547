/*
 * Builds cumulative cadence data from gym-equipment measurement packets. Each GCMeasurementPacket
 * must carry cadence, a movement count and elapsed workout time. The movement and time readings
 * are turned into running totals that continue across counter resets, while cadence is passed
 * through unchanged. The latest result is stored under ML, the GenericCadence capability is
 * registered, and listeners are notified on mCallbackHandler.
 */
package com.ralrevio.connector.conn.characteristics;

import com.ralrevio.common.datatypes.Rate;
import com.ralrevio.common.datatypes.TimeInstant;
import com.ralrevio.common.datatypes.TimePeriod;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.GenericCadence;
import com.ralrevio.connector.capabilities.fitequip.FEMeasurement;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.gymconn.GCMeasurementPacket;

import java.util.concurrent.CopyOnWriteArraySet;

public class GenericCadenceHelper extends CharacteristicHelper implements GenericCadence {
    
    private static final Logger L = new Logger("GenericCadenceHelper");
    
    //
    // CadenceCapabilityData
    //

    public static class CadenceCapabilityData implements Data {
        
        /**
         * timeMs is the packet time; movements and period hold the running totals, not the raw
         * readings.
         */
        final long timeMs;

        final Rate cadence;
        
        final int movements;

        final TimePeriod period;
        
        /**
         * Built on the first getTime call and reused afterwards.
         */
        TimeInstant time;   // cached time instant
        
        private CadenceCapabilityData(long timeMs, Rate cadence, int movements, 
                TimePeriod period) {
            this.timeMs = timeMs;
            this.cadence = cadence;
            this.movements = movements;
            this.period = period;
        }

        @Override
        public int getAccumulatedMovements() {
            return movements;
        }

        @Override
        public TimePeriod getAccumulationPeriod() {
            return period;
        }

        @Override
        public Rate getCadence() {
            return cadence;
        }

        @SuppressWarnings("deprecation")
        @Override
        @Deprecated
        public TimeInstant getTime() {
            if (time == null) {
                time = TimeInstant.fromMs(timeMs);
            }
            return time;
        }

        @Override
        public long getTimeMs() {
            return timeMs;
        }
        
        @Override
        public String toString() {
            return "CadenceGenericData [" + timeMs + " " + cadence  
                    + " " + movements + " " + period.asMs() + "]";
        }

    }

    //
    // MustLock
    //
    
    private static class MustLock {
        GenericCadence.Data data;
        
        /**
         * lastMovements and lastTimeMs start at -1, so the first packet only sets a baseline and
         * adds nothing to the totals.
         */
        double lastMovements = -1;
        double accumMovements = 0;
        long lastTimeMs = -1;
        long accumTimeMs = 0;
    }

    private final MustLock ML = new MustLock();
    
    //
    // GenericCadenceHelper
    //
    
    // Thread-safe 
    private final CopyOnWriteArraySet<Listener> mListeners = new CopyOnWriteArraySet<>();
    
    public GenericCadenceHelper(Observer observer) {
        super(observer);
    }
    
    /**
     * The record is logged even when no listener is registered; only the post is skipped.
     */
    private void notifyCadenceData(final Data data) {
        L.v("notifyCadenceData", data);
        
        if (mListeners.isEmpty())
            return;
        
        mCallbackHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Listener listener : mListeners) {
                    listener.onCadenceData(data);
                }
            }
        });
    }
    
    /**
     * For example, movement readings 10, 15, 3, 7 give totals 0, 5, 5, 9: the drop to 3 is treated
     * as a counter reset, adds nothing and becomes the new baseline. Elapsed times of 1000, 3000,
     * 500 and 1500 ms likewise give totals of 0, 2000, 2000 and 3000 ms.
     */
    private void process_GCMeasurementPacket(GCMeasurementPacket p) {
        Rate cadence = (Rate) p.getValue(FEMeasurement.FEMeasurementDataType.CADENCE);
        Integer movements = (Integer) p.getValue(FEMeasurement.FEMeasurementDataType.MOVEMENTS);
        TimePeriod period = (TimePeriod) p.getValue(FEMeasurement.FEMeasurementDataType.ELAPSED_WORKOUT_TIME);
        
        // A packet missing any of the three values changes nothing, not even the baselines.
        if (cadence == null || movements == null || period == null) {
            L.e("process_GCMeasurementPacket insufficient data", cadence, movements, period);
            return;
        }
        
        synchronized (ML) {
            // An equal reading adds zero; a smaller reading skips the addition but still replaces
            // the baseline below.
            if (ML.lastMovements >= 0 && movements >= ML.lastMovements) {
                double movementsDiff = movements - ML.lastMovements; 
                ML.accumMovements += movementsDiff;
            }
            ML.lastMovements = movements;

            long currentTimeMs = period.asMs();
            
            if (ML.lastTimeMs >= 0 && currentTimeMs >= ML.lastTimeMs) {
                long timeMsDiff = currentTimeMs - ML.lastTimeMs; 
                ML.accumTimeMs += timeMsDiff;
            }
            ML.lastTimeMs = currentTimeMs;
            
            registerCapability(Capability.CapabilityType.GenericCadence);
            // accumMovements is a double and is truncated to int here; cadence is the packet's own
            // value and is not derived from the totals.
            ML.data = new CadenceCapabilityData(p.getTimeMs(), cadence, (int) ML.accumMovements, TimePeriod.fromMs(ML.accumTimeMs));
            notifyCadenceData(ML.data);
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
    public Data getCadenceData() {
        synchronized (ML) {
            return ML.data;
        }
    }

    @Override
    public void processPacket(Packet packet) {
        // Only GCMeasurementPacket is handled; all other packet types are ignored.
        switch (packet.getType()) {
            case GCMeasurementPacket:
                process_GCMeasurementPacket((GCMeasurementPacket) packet);
                break;
        }
    }
    
    @Override
    public void removeListener(Listener listener) {
        mListeners.remove(listener);
    }

}
