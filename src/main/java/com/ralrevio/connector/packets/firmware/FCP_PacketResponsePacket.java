/*
 * Holds the reply to a PACKET_RESPONSE opcode and keeps only the first payload byte as a sequence
 * number. An empty payload throws ArrayIndexOutOfBoundsException.
 */
package com.ralrevio.connector.packets.firmware;

import com.ralrevio.connector.packets.Packet;

public class FCP_PacketResponsePacket extends FCP_Packet{

    protected static final byte WF_WFCP_RESPONSE_SEQUENCE_OFFSET = 0;
    
    private final byte sequence;

    public FCP_PacketResponsePacket(byte[] reply) {
        super(Type.FCP_PacketResponsePacket);
        this.sequence = reply[WF_WFCP_RESPONSE_SEQUENCE_OFFSET];
    }
    
    public byte getSequence() {
        return sequence;
    }
    
    @Override
    public String toString() {
        return "FCP_PacketResponsePacket [sequence=" + sequence + "]";
    }

}
