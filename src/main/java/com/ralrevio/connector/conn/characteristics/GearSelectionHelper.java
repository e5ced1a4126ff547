/*
 * Turns each GearSelectionPacket into an immutable snapshot of front and rear gear status, keeps
 * the latest one for polling and posts it to listeners on mCallbackHandler. The GearSelection
 * capability is registered on every incoming packet rather than at connect time. Packets of other
 * types are ignored.
 */
package com.ralrevio.connector.conn.characteristics;

import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.CapabilityData;
import com.ralrevio.connector.capabilities.GearSelection;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.shifting.GearSelectionPacket;

import java.util.concurrent.CopyOnWriteArraySet;
import unnamed.ErrorReporter;


/**
 * Helper for Gear Selection capability.
 */
public class GearSelectionHelper extends CharacteristicHelper implements GearSelection {
    
    private static final Logger L = new Logger("GearSelectionHelper");
    
    //
    // GearSelectionData
    //
    
    @SuppressWarnings("javadoc")
    public static class GearSelectionData extends CapabilityData implements GearSelection.Data {
        
        /**
         * Either status may be null when the packet had none for that position; hasGearStatus
         * reports which ones are present.
         */
        private final GearStatus mGearStatusFront;
        private final GearStatus mGearStatusRear;
        
        public GearSelectionData(long timeMs, GearStatus gearStatusFront, GearStatus gearStatusRear) {
            super(timeMs);
            mGearStatusFront = gearStatusFront;
            mGearStatusRear = gearStatusRear;
        }
        
        @Override
        public GearStatus getStatus(GearType gear) {
            switch (gear) {
                case FRONT:               return mGearStatusFront;
                case REAR:                return mGearStatusRear;
            }
            // A GearType outside the two cases reaches ErrorReporter.fail; if that call returns,
            // the caller gets null.
            ErrorReporter.fail(gear.name());
            return null;
        }
        
        @Override
        public boolean hasGearStatus(GearType gear) {
            switch (gear) {
                case FRONT:               return mGearStatusFront != null;
                case REAR:                return mGearStatusRear != null;
            }
            // Other gear types simply report no status, without calling ErrorReporter.
            return false;
        }
        
        @Override
        public String toString() {
            return "GearSelectionData [front=" + mGearStatusFront + ", rear=" + mGearStatusRear + "]";
        }

    }
    
    //
    // MustLock
    //
    
    private static class MustLock {
        /**
         * Latest snapshot, null before the first packet; guarded by ML.
         */
        GearSelection.Data data;
    }
    
    //
    // GearSelectionHelper
    //
    
    // Thread-safe 
    private final CopyOnWriteArraySet<Listener> mListeners = new CopyOnWriteArraySet<>();
    private final MustLock ML = new MustLock();
    
    public GearSelectionHelper(Observer observer) {
        super(observer);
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
    public Data getGearSelectionData() {
        synchronized (ML) {
            return ML.data;
        }
    }
    
    /**
     * Listeners are called later on mCallbackHandler, not on the packet thread and outside ML. With
     * no listeners the loop simply does nothing.
     */
    private void notifyGearSelectionData(final GearSelection.Data data) {
        // The isv check skips the logging call when verbose output is off.
        if (L.isv())
            L.v("notifyGearSelectionData", data);
        
        mCallbackHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Listener listener : mListeners) {
                    listener.onGearSelectionData(data);
                }
            }
        });
    }
    
    private void onNewData(GearSelection.Data gearSelectionData) {
        // Called for every packet, before ML is taken.
        registerCapability(Capability.CapabilityType.GearSelection);
        
        synchronized (ML) {
            ML.data = gearSelectionData;
            // Posting inside the lock keeps the order of posts the same as the order snapshots
            // were stored.
            notifyGearSelectionData(gearSelectionData);
        }
    }
    
    @Override
    public void processPacket(Packet packet) {
        if (packet.isType(Packet.Type.GearSelectionPacket)) {
            GearSelectionPacket p = (GearSelectionPacket) packet;
            // Both positions are read from every packet and passed on unchanged, nulls included.
            GearStatus gearStatusFront = p.getStatus(GearType.FRONT);
            GearStatus gearStatusRear = p.getStatus(GearType.REAR);
            onNewData(new GearSelectionData(packet.getTimeMs(), gearStatusFront, gearStatusRear));
        }
    }
    
    @Override
    public void removeListener(Listener listener) {
        mListeners.remove(listener);
    }
    
}
