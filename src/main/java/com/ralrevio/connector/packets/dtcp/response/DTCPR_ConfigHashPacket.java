/*
 * Response packet whose only state is its response code: the constructor hands the fixed packet
 * type and the code to DTCPR_Packet, and toString reads the code back through getRspCode().
 */
package com.ralrevio.connector.packets.dtcp.response;

import com.ralrevio.connector.packets.Packet;

public class DTCPR_ConfigHashPacket extends DTCPR_Packet {

    @Override
    public String toString() {
        return new StringBuilder("DTCPR_ConfigHashPacket [")
                .append("getRspCode()=")
                .append(getRspCode())
                .append("]")
                .toString();
    }

    public DTCPR_ConfigHashPacket(byte[] data, DTCPR_RspCode code) {
        super(Packet.Type.DTCPR_ConfigHashPacket, code);
    }
}
