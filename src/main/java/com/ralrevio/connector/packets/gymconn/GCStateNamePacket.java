/*
 * Decodes a UTF-8 state name from a Decoder and keeps it untrimmed, so any padding or surrounding
 * whitespace reaches callers of getFEStateName.
 */
package com.ralrevio.connector.packets.gymconn;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.packets.Packet;

public class GCStateNamePacket extends Packet {

    private final String stateName;

    public GCStateNamePacket(Decoder d) {
        super(Type.GCStateNamePacket);
        stateName = d.utf8();
    }

    public String getFEStateName() {
        return stateName;
    }


    @Override
    public String toString() {
        return new StringBuilder("GCStateNamePacket [stateName=").append(stateName).append("]").toString();
    }

}
