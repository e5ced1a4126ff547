/*
 * Keeps the equipment's model type, read from a Bluetooth LE characteristic, and passes each value
 * to registered listeners. sendReadFEType asks for a read, and the reply arrives as a packet
 * through processPacket. Each type packet becomes an immutable FETypeData under the lock, replaces
 * the latest value, is posted to listeners on the callback handler, and is followed by
 * registerCapability for FEType. getFETypeData returns null until the first type packet is
 * processed.
 */
package com.ralrevio.connector.conn.characteristics.fitequip;

import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.CapabilityData;
import com.ralrevio.connector.capabilities.fitequip.FEType;
import com.ralrevio.connector.conn.characteristics.ControlPointHelper;
import com.ralrevio.connector.conn.devices.btle.BTLECharacteristic;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.gymconn.GCTypePacket;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Internal implementation of the {@link FEType} capability.
 * 
 * @hide
 */
public class FETypeHelper extends ControlPointHelper implements FEType {

    private final static Logger logger = new Logger("FETypeHelper");

    private static final BTLECharacteristic.Type CHAR_TYPE = BTLECharacteristic.Type.GYMCONN_FE_TYPE;

    /**
     * A copy-on-write set lets deliveries iterate while listeners change, and it keeps one entry
     * per listener.
     */
    private final CopyOnWriteArraySet<Listener> mListeners = new CopyOnWriteArraySet<Listener>();

    /**
     * Guards the latest type data, which is written only in process_GCTypePacket and read in
     * getFETypeData.
     */
    private final MustLock mustLock = new MustLock();

    private static class MustLock {
        Data dataFEType;
    }

    /**
     * Create a FETypeHelper instance using the given {@link ControlPointHelper.Observer}.
     */
    public FETypeHelper(Observer observer) {
        super(observer, CHAR_TYPE);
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
    public Data getFETypeData() {
        synchronized (mustLock) {
            // Null until a type packet has been processed.
            return mustLock.dataFEType;
        }
    }

    @Override
    public boolean sendReadFEType() {
        logger.i("sendReadFEType");

        // The boolean covers only issuing the read; the model code comes back later as a packet.
        return executeReadCommand(CHAR_TYPE).success();
    }

    @Override
    public void processPacket(Packet packet) {
        // Other packet types are ignored, and the cast relies on this check.
        if (packet.isType(Packet.Type.GCTypePacket)) {
            process_GCTypePacket((GCTypePacket) packet);
        }
    }

    private void process_GCTypePacket(GCTypePacket packet) {
        synchronized (mustLock) {
            final long timeMs = packet.getTimeMs();

            // Every packet replaces the stored data and is delivered, even when the model code is
            // unchanged.
            mustLock.dataFEType = new FETypeData(timeMs, packet.getFEType());
            notifyFETypeData(mustLock.dataFEType);

            // Called for every type packet, not only the first.
            registerCapability(Capability.CapabilityType.FEType);
        }
    }

    /////////////////////////////////////////////////////////////////////////////////
    // Implementation
    /////////////////////////////////////////////////////////////////////////////////

    private void notifyFETypeData(final Data data) {
        logger.v("notifyFETypeData", data);

        // Skips posting when nobody listens; the value is still kept for getFETypeData.
        if (mListeners.isEmpty())
            return;

        // Listeners run later on mCallbackHandler, outside the lock, over whoever is registered
        // when the runnable executes.
        mCallbackHandler.post(new Runnable() {

            @Override
            public void run() {
                for (Listener listener : mListeners) {
                    listener.onFETypeData(data);
                }
            }
        });
    }

    public static class FETypeData extends CapabilityData implements Data {
        private final FETypeModelCode feModelCode;

        public FETypeData(final long timeMs, FETypeModelCode feModelCode) {
            super(timeMs);
            // The code is stored as given, so a null model code stays null.
            this.feModelCode = feModelCode;
        }

        @Override
        public FETypeModelCode getFEModelCode() {
            return feModelCode;
        }

        @Override
        public String toString() {
            return "FETypeData [feModelCode=" + feModelCode + "]";
        }

    }

}
