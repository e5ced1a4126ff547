/*
 * Receives packets from the connection and acts only on those with type code 303: it registers the
 * RawAnt capability, then hands the packet straight to each registered listener on the thread that
 * delivered it. Listeners are kept in a copy-on-write set.
 */
package com.ralrevio.connector.conn.characteristics.ant;

import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.ant.RawAnt;
import com.ralrevio.connector.conn.characteristics.CharacteristicHelper;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.ant.RawAntPacket;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class RawAntHelper extends CharacteristicHelper implements RawAnt {

    /**
     * Because the set is copy-on-write, a listener can add or remove listeners during delivery
     * without breaking the loop in progress.
     */
    public final Set<Listener> mListeners = new CopyOnWriteArraySet<>();

    public RawAntHelper(Observer observer) {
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
    public void processPacket(Packet packet) {
        int packetType = packet.getPacketType();
        // Any other packet type is ignored. The capability is registered again on every matching
        // packet, always before listeners are called.
        if (packetType == 303) {
            registerCapability(Capability.CapabilityType.RawAnt);

            RawAntPacket rawAntPacket = (RawAntPacket) packet;
            notifyRawAntPacket(rawAntPacket);
        }
    }

    private void notifyRawAntPacket(AntPacket antPacket) {
        // Listeners are called synchronously here rather than posted to a handler, so a slow
        // listener delays the processing of the next packet.
        for (Listener listener : mListeners) {
            listener.onRawAntPacket(antPacket);
        }
    }

}
