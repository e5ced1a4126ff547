/*
 * Encodes get and set requests for inverted display colors and decodes the flag byte that the
 * device returns.
 */
package com.ralrevio.connector.packets.dcp.response;

import com.ralrevio.common.util.Convert;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.dcp.DCP_Packet;

/**
 * DCPR_ColorInvertedPacket
 * <ul>
 *   <li>DCP_OpCode.SET_COLOR_INVERTED / DCP_OpCode.GET_COLOR_INVERTED
 * </ul>
 */
public class DCPR_ColorInvertedPacket extends DCPR_Packet {

    public static byte[] encodeGetRequest() {
        return new byte[]{DCP_Packet.DCP_OpCode.GET_COLOR_INVERTED.getCode()};
    }

    public static byte[] encodeSetRequest(boolean inverted) {
        // true is sent as 0x01 and false as 0x00, which is the same value that isInverted tests
        // for.
        return new byte[]{DCP_Packet.DCP_OpCode.SET_COLOR_INVERTED.getCode(), (byte) (inverted ? 0x01 : 0x00)};
    }

    //////////////////////////////////////////////////////////////////////////////////////////////

    private final int inverted;

    public DCPR_ColorInvertedPacket(byte[] bytes, DCPR_RspCode rspCode) {
        super(Packet.Type.DCPR_ColorInvertedPacket, rspCode);

        if (successfull()) {
            // The flag is read from bytes[2] only on success. A failed reply stores 0, so
            // isInverted gives false.
            inverted = Convert.decode1Byte(bytes[2]);
        } else {
            inverted = 0x00;
        }
    }

    public int getInverted() {
        return inverted;
    }

    public boolean isInverted() {
        // Only exactly 1 counts as inverted. Any other nonzero raw value, still visible through
        // getInverted, reads as false.
        return inverted == 0x01;
    }

    @Override
    public String toString() {
        return "DCPR_InvertedPacket [inverted=" + inverted + ", getRspCode()=" + getRspCode() + "]";
    }
}
