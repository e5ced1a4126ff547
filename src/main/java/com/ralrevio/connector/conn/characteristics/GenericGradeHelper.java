/*
 * Passes the grade reported in gym-equipment measurement packets on to polling callers and
 * listeners. Each GCMeasurementPacket that carries a GRADE value becomes a new timestamped record
 * stored under ML, registers the GenericGrade capability and is posted to listeners on
 * mCallbackHandler. Packets without a grade are ignored.
 */
package com.ralrevio.connector.conn.characteristics;

import com.ralrevio.common.datatypes.Angle;
import com.ralrevio.common.datatypes.TimeInstant;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.GenericGrade;
import com.ralrevio.connector.capabilities.fitequip.FEMeasurement;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.gymconn.GCMeasurementPacket;

import java.util.concurrent.CopyOnWriteArraySet;

public class GenericGradeHelper extends CharacteristicHelper implements GenericGrade {
    
    private static final Logger L = new Logger("GenericGradeHelper");
    
    //
    // GradeCapabilityData
    //

    public static class GradeCapabilityData implements Data {
        
        final long timeMs;

        final Angle grade;

        /**
         * Built on the first getTime call and reused afterwards.
         */
        TimeInstant time;   // cached time instant
        
        private GradeCapabilityData(long timeMs, Angle grade) {
            this.timeMs = timeMs;
            this.grade = grade;
        }

        @Override
        public Angle getGrade() {
            return grade;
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
            return "GradeGenericData [" + getTimeMs() + " " + grade + "]";
        }
        
    }
    
    //
    // MustLock
    //
    
    private static class MustLock {
        /**
         * Latest grade record; stays null until a packet with a grade arrives, and a packet
         * without one leaves it unchanged.
         */
        GenericGrade.Data data;
    }

    private final MustLock ML = new MustLock();
    
    //
    // GenericGradeHelper
    //
    
    // Thread-safe 
    private final CopyOnWriteArraySet<Listener> mListeners = new CopyOnWriteArraySet<>();
    
    public GenericGradeHelper(Observer observer) {
        super(observer);
    }
    
    private void notifyGradeData(final Data data) {
        L.v("notifyGradeData", data);
        
        // No task is posted when the set is empty at packet time.
        if (mListeners.isEmpty())
            return;
        
        mCallbackHandler.post(new Runnable() {
            @Override
            public void run() {
                // Iterates the copy-on-write set as it is when the task runs, so listeners removed
                // in the meantime are skipped.
                for (Listener listener : mListeners) {
                    listener.onGradeData(data);
                }
            }
        });
    }
    
    private void process_GCMeasurementPacket(GCMeasurementPacket p) {
        Angle angle = (Angle) p.getValue(FEMeasurement.FEMeasurementDataType.GRADE);
        if (angle != null) {
            synchronized (ML) {
                // Registration happens on every grade packet, inside ML, before the record is
                // replaced.
                registerCapability(Capability.CapabilityType.GenericGrade);
                ML.data = new GradeCapabilityData(p.getTimeMs(), angle);
                // Posting inside ML keeps posts in the order records were stored; the listeners
                // themselves run later, outside the lock.
                notifyGradeData(ML.data);
            }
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
    public Data getGradeData() {
        synchronized (ML) {
            return ML.data;
        }
    }

    @Override
    public void processPacket(Packet packet) {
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
