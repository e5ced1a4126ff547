/*
 * Reassembles fitness-equipment measurement data that may arrive split across several
 * GCMeasurementPacket parts, and hands each completed measurement to listeners through
 * mCallbackHandler. processPacket forwards only measurement packets. A start part replaces the
 * accumulated packet, later parts are merged into it, and an end part triggers notification and
 * capability registration. The accumulated packet lives in the MustLock holder and is touched only
 * under a lock on it.
 */
package com.ralrevio.connector.conn.characteristics.fitequip;

import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.fitequip.FEMeasurement;
import com.ralrevio.connector.conn.characteristics.CharacteristicHelper;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.gymconn.GCMeasurementPacket;

import java.util.concurrent.CopyOnWriteArraySet;

public class FEMeasurementHelper extends CharacteristicHelper implements FEMeasurement {
    private final static Logger logger = new Logger("FEMeasurementHelper");

    private final CopyOnWriteArraySet<Listener> listeners = new CopyOnWriteArraySet<FEMeasurement.Listener>();

    /** State that is only read or written while synchronized on the instance. */
    public static class MustLock {
        GCMeasurementPacket dataFitnessEquip;
    }

    private final MustLock mustLock = new MustLock();

    public FEMeasurementHelper(CharacteristicHelper.Observer writesObserver) {
        super(writesObserver);
    }

    private void notifyFEMeasurementData(final Data data) {
        logger.v("notifyFEMeasurementData", data);

        // Skips posting when nobody listens; otherwise the listener set is read only when the
        // posted Runnable runs, so a listener added after the post but before it runs still
        // receives the data.
        if (listeners.isEmpty())
            return;

        mCallbackHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Listener listener : listeners) {
                    listener.onFEMeasurementData(data);
                }
            }
        });
    }

    private void process_GCMeasurementPacket(GCMeasurementPacket dataFitnessEquip) {
        synchronized (mustLock) {
            // For the parts start, middle and end, the start part is stored, then merged with the
            // middle part, then merged with the end part and delivered; a single part flagged as
            // both start and end is stored and delivered as it is.
            if (dataFitnessEquip.isPacketStart()) {
                mustLock.dataFitnessEquip = dataFitnessEquip;
            } else {
                // Continuation part: merge it into the packet collected so far
                FEMeasurementHelper.MustLock mustlock = mustLock;
                GCMeasurementPacket dataFitnessEquip2 = mustLock.dataFitnessEquip;
                mustlock.dataFitnessEquip = new GCMeasurementPacket(dataFitnessEquip2, dataFitnessEquip);
            }

            if (dataFitnessEquip.isPacketEnd()) {
                notifyFEMeasurementData(mustLock.dataFitnessEquip);
                // Registration is repeated for each completed measurement, not just the first.
                registerCapability(Capability.CapabilityType.FEMeasurement);
            }
        }
    }

    @Override
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void clearListeners() {
        listeners.clear();
    }

    @Override
    public Data getFEMeasurementData() {
        synchronized (mustLock) {
            // Between a start part and its end part this returns the partly merged packet, not the
            // last complete measurement.
            return mustLock.dataFitnessEquip;
        }
    }

    @Override
    public void processPacket(Packet packet) {
        if (packet.isType(Packet.Type.GCMeasurementPacket))
            process_GCMeasurementPacket((GCMeasurementPacket) packet);
    }

    @Override
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }
}
