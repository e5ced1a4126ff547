/*
 * Keeps the equipment's state name, read from a Bluetooth LE characteristic, and passes each value
 * to registered listeners. sendReadFEStateName asks for a read, and the reply comes back as a
 * packet through processPacket. Each name packet is wrapped in an immutable FEStateNameData under
 * the lock, stored as the latest value, posted to listeners on the callback handler, and followed
 * by registerCapability for FEStateName. getFEStateNameData returns null until the first name
 * packet is processed.
 */
package com.ralrevio.connector.conn.characteristics.fitequip;

import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.CapabilityData;
import com.ralrevio.connector.capabilities.fitequip.FEStateName;
import com.ralrevio.connector.conn.characteristics.ControlPointHelper;
import com.ralrevio.connector.conn.devices.btle.BTLECharacteristic;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.gymconn.GCStateNamePacket;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Internal implementation of the {@link FEStateName} capability.
 * 
 * @hide
 */
public class FEStateNameHelper extends ControlPointHelper implements FEStateName {

    private final static Logger logger = new Logger("FEStateNameHelper");

    private static final BTLECharacteristic.Type CHAR_TYPE = BTLECharacteristic.Type.GYMCONN_FE_STATE_NAME;

    /**
     * A copy-on-write set lets the posted delivery iterate while listeners are added or removed,
     * and it ignores duplicate listeners.
     */
    private final CopyOnWriteArraySet<Listener> mListeners = new CopyOnWriteArraySet<Listener>();

    /**
     * Guards the latest name data. Writes happen in process_GCStateNamePacket and reads in
     * getFEStateNameData.
     */
    private final MustLock mustLock = new MustLock();

    private static class MustLock {
        Data dataFEStateName;
    }

    /**
     * Create a FEStateNameHelper instance using the given {@link ControlPointHelper.Observer}.
     */
    public FEStateNameHelper(Observer observer) {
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
    public Data getFEStateNameData() {
        synchronized (mustLock) {
            // Null until a name packet has been processed.
            return mustLock.dataFEStateName;
        }
    }

    @Override
    public boolean sendReadFEStateName() {
        logger.i("sendReadFEStateName");

        // True means only that the read was issued; the name arrives later through processPacket.
        return executeReadCommand(CHAR_TYPE).success();
    }

    @Override
    public void processPacket(Packet packet) {
        // Packets of any other type are ignored, and the cast relies on this check.
        if (packet.isType(Packet.Type.GCStateNamePacket)) {
            process_GCStateNamePacket((GCStateNamePacket) packet);
        }
    }

    private void process_GCStateNamePacket(GCStateNamePacket packet) {
        synchronized (mustLock) {
            final long timeMs = packet.getTimeMs();

            // Every packet replaces the stored data and is delivered, even when the name has not
            // changed.
            mustLock.dataFEStateName = new FEStateNameData(timeMs, packet.getFEStateName());
            notifyFEStateNameData(mustLock.dataFEStateName);

            // Called for every name packet, not only the first.
            registerCapability(Capability.CapabilityType.FEStateName);
        }
    }

    /////////////////////////////////////////////////////////////////////////////////
    // Implementation
    /////////////////////////////////////////////////////////////////////////////////

    private void notifyFEStateNameData(final Data data) {
        logger.v("notifyFEStateNameData", data);

        // When no listeners exist nothing is posted, though the value stays available from
        // getFEStateNameData.
        if (mListeners.isEmpty())
            return;

        // Listeners run later on mCallbackHandler, outside the lock, over the listener set as it
        // is when the runnable runs.
        mCallbackHandler.post(new Runnable() {

            @Override
            public void run() {
                for (Listener listener : mListeners) {
                    listener.onFEStateNameData(data);
                }
            }
        });
    }

    public static class FEStateNameData extends CapabilityData implements Data {

        private final String feStateName;

        public FEStateNameData(final long timeMs, String name) {
            super(timeMs);
            // A null name is stored as an empty string, so getFEStateName never returns null.
            this.feStateName = name == null ? "" : name;
        }

        @Override
        public String getFEStateName() {
            return feStateName;
        }

        @Override
        public String toString() {
            return "FEStateNameData [" + feStateName + "]";
        }
    }
}
