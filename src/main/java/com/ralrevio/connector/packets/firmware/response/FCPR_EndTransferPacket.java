/*
 * Response packet whose content is interpreted entirely by FCPR_Packet: the constructor passes its
 * fixed type and the raw bytes up, and toString shows the response code from getRspCode().
 */
package com.ralrevio.connector.packets.firmware.response;

import com.ralrevio.connector.packets.Packet;

public class FCPR_EndTransferPacket extends FCPR_Packet {

    @Override
    public String toString() {
        return new StringBuilder("FCPR_EndTransferPacket [")
                .append("getRspCode()=")
                .append(getRspCode())
                .append("]")
                .toString();
    }

    public FCPR_EndTransferPacket(byte[] data) {
        super(Packet.Type.FCPR_EndTransferPacket, data);
    }
}
