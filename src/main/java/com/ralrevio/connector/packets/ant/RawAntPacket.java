/*
 * Wraps one raw ANT payload and its connection params as a Packet, and exposes both through the
 * RawAnt.AntPacket getters.
 */
package com.ralrevio.connector.packets.ant;

import com.ralrevio.connector.capabilities.ant.RawAnt;
import com.ralrevio.connector.conn.connections.params.ANTConnectionParams;
import com.ralrevio.connector.packets.Packet;

public class RawAntPacket extends Packet implements RawAnt.AntPacket {

    public final ANTConnectionParams mCp;

    /**
     * The array is stored and returned as passed in, with no copy, so later writes to the caller's
     * array show through getPayload.
     */
    public final byte[] mPayload;

    public RawAntPacket(ANTConnectionParams cp, byte[] payload) {
        super(303);

        this.mCp = cp;
        this.mPayload = payload;
    }

    @Override
    public ANTConnectionParams getCp() {
        return mCp;
    }

    @Override
    public byte[] getPayload() {
        return mPayload;
    }

    @Override
    public String toString() {
        return "RawAntPacket []";
    }
}
