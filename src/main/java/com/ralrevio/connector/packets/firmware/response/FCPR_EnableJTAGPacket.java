/*
 * Response packet whose content is interpreted entirely by FCPR_Packet: the constructor passes its
 * fixed type and the raw bytes up, and toString shows the superclass's successfull() result.
 */
package com.ralrevio.connector.packets.firmware.response;

import com.ralrevio.connector.packets.Packet;

public class FCPR_EnableJTAGPacket extends FCPR_Packet {

    @Override
    public String toString() {
        return new StringBuilder("FCPR_EnableJTAGPacket [")
                .append("successfull()=")
                .append(successfull())
                .append("]")
                .toString();
    }

    public FCPR_EnableJTAGPacket(byte[] data) {
        super(Packet.Type.FCPR_EnableJTAGPacket, data);
    }
}
