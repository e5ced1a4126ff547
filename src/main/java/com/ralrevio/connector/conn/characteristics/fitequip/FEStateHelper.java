/*
 * Tracks the fitness equipment's run state, read from a Bluetooth LE characteristic, and passes
 * each update to registered listeners. A read of the characteristic is requested when the device
 * connects, and the answer comes back later as a packet through processPacket. Each state packet
 * is turned into an immutable FEStateData under the lock, stored as the latest value, posted to
 * listeners on the callback handler, and followed by registerCapability for FEState. The last
 * simplified state code is remembered between packets, so a START, STOP or PAUSE event is attached
 * only when that code changes. getFEStateData returns null until the first state packet arrives.
 */
package com.ralrevio.connector.conn.characteristics.fitequip;

import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.CapabilityData;
import com.ralrevio.connector.capabilities.fitequip.FEState;
import com.ralrevio.connector.conn.characteristics.ControlPointHelper;
import com.ralrevio.connector.conn.devices.btle.BTLECharacteristic;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.gymconn.GCStatePacket;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Helper for com.ralrevio.connector.capabilities.fitequip.FEState implementation.
 * 
 * @hide
 */
@SuppressWarnings("incomplete-switch")
public class FEStateHelper extends ControlPointHelper implements FEState {

    private final static Logger logger = new Logger("FEStateHelper");

    private static final BTLECharacteristic.Type CHAR_TYPE = BTLECharacteristic.Type.GYMCONN_FE_STATE;

    /**
     * A copy-on-write set lets listeners be added or removed while a posted delivery is iterating,
     * and adding the same listener twice keeps one entry.
     */
    private final CopyOnWriteArraySet<Listener> listeners = new CopyOnWriteArraySet<Listener>();

    /**
     * One lock guards both the last simplified code and the latest data, so a reader never sees
     * one updated without the other.
     */
    private final MustLock mustLock = new MustLock();

    private static class MustLock {
        FEStateCodeSimple feStateCodeSimple;
        FEStateData data;

        private MustLock() {
            // Starting at UNKNOWN means a first packet reporting STOPPED, ACTIVE or PAUSED raises
            // an event, while a first packet reporting UNKNOWN raises none.
            feStateCodeSimple = FEStateCodeSimple.UNKNOWN;
        }
    }

    /**
     * Create a FEStateHelper instance using the given {@link ControlPointHelper.Observer}.
     */
    public FEStateHelper(Observer observer) {
        super(observer, CHAR_TYPE);
    }

    @Override
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void clearListeners() {
        listeners.clear();
    }

    @Override
    public Data getFEStateData() {
        synchronized (mustLock) {
            // Null until a state packet has been processed.
            return mustLock.data;
        }
    }

    @Override
    public boolean sendReadFEState() {
        logger.i("sendReadFEState");

        // The result only says whether the read was issued; the state value itself arrives later
        // as a packet.
        return executeReadCommand(CHAR_TYPE).success();
    }

    @Override
    public void onDeviceConnected() {
        // Reading on connect reports the current state without waiting for the device to push a
        // change.
        sendReadFEState();
    }

    @Override
    public void processPacket(Packet packet) {
        // Other packet types are ignored, and the cast below relies on this type check.
        if (packet.isType(Packet.Type.GCStatePacket)) {
            process_GCStatePacket((GCStatePacket) packet);
        }
    }

    private void process_GCStatePacket(GCStatePacket packet) {
        synchronized (mustLock) {
            final long timeMs = packet.getTimeMs();
            final FEStateCode code = packet.getFEState();
            final FEStateCodeSimple codeSimple = code.getFEStateCodeSimple();

            FEStateEvent event = null;

            // An event is only raised when the simplified state changes
            if (mustLock.feStateCodeSimple != codeSimple) {
                // For example, if the stored code is ACTIVE and a PAUSED packet arrives, the event
                // is PAUSE and PAUSED is stored; a second PAUSED packet then leaves the event
                // null. A change to UNKNOWN is stored but raises no event.
                switch (codeSimple) {
                case UNKNOWN:
                    break;
                case STOPPED:
                    event = FEStateEvent.STOP;
                    break;
                case ACTIVE:
                    event = FEStateEvent.START;
                    break;
                case PAUSED:
                    event = FEStateEvent.PAUSE;
                    break;
                }
                mustLock.feStateCodeSimple = codeSimple;
            }

            // New data is built for every packet, not just on transitions, so listeners also get
            // repeats that carry a null event.
            mustLock.data = new FEStateData(timeMs, code, event);
            notifyFEStateData(mustLock.data);

            // Called for every state packet, not only the first.
            registerCapability(Capability.CapabilityType.FEState);
        }
    }

    /////////////////////////////////////////////////////////////////////////////////
    // Implementation
    /////////////////////////////////////////////////////////////////////////////////

    private void notifyFEStateData(final Data data) {
        logger.v("notifyFEStateData", data);

        // With no listeners nothing is posted; a listener added later still gets this value
        // through getFEStateData, but not as a callback.
        if (listeners.isEmpty())
            return;

        // Delivery runs later on mCallbackHandler, outside this lock, and reads whichever
        // listeners are registered when it runs.
        mCallbackHandler.post(new Runnable() {

            @Override
            public void run() {
                for (Listener listener : listeners) {
                    listener.onFEStateData(data);
                }
            }
        });
    }

    public static class FEStateData extends CapabilityData implements Data {

        private final FEStateEvent feStateEvent;

        private final FEStateCode feStateCode;

        public FEStateData(final long timeMs, FEStateCode code, FEStateEvent feStateEvent) {
            super(timeMs);
            this.feStateEvent = feStateEvent;
            // A null code becomes UNKNOWN, so getFEStateCode never returns null; the event stays
            // null when no transition happened.
            this.feStateCode = code == null ? FEStateCode.UNKNOWN : code;
        }

        @Override
        public FEStateCode getFEStateCode() {
            return feStateCode;
        }

        @Override
        public FEStateEvent getFEStateEvent() {
            return feStateEvent;
        }

        @Override
        public String toString() {
            return "FEStateCodeData [" + feStateCode + " " + feStateEvent + "]";
        }

    }

}
