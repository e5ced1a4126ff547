/*
 * Encodes get and set requests for the display backlight and decodes the percentage that the
 * device returns in its reply.
 */
package com.ralrevio.connector.packets.dcp.response;

import com.ralrevio.common.util.Convert;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.dcp.DCP_Packet;

/**
 * DCPR_BacklightPacket
 * <ul>
 *   <li>DCP_OpCode.GET_BACKLIGHT / DCP_OpCode.SET_BACKLIGHT
 * </ul>
 */
public class DCPR_BacklightPacket extends DCPR_Packet {

    public static byte[] encodeGetRequest() {
        return new byte[]{DCP_Packet.DCP_OpCode.GET_BACKLIGHT.getCode()};
    }

    public static byte[] encodeSetRequest(int backlightPercent) {
        // The cast keeps only the low 8 bits, so only values from 0 to 255 arrive unchanged. For
        // example, 100 is sent as 0x64.
        return new byte[]{DCP_Packet.DCP_OpCode.SET_BACKLIGHT.getCode(), (byte) backlightPercent};
    }

    //////////////////////////////////////////////////////////////////////////////////////////////

    private final int backlightPercent;

    public DCPR_BacklightPacket(byte[] bytes, DCPR_RspCode rspCode) {
        super(Packet.Type.DCPR_BacklightPacket, rspCode);

        // The level is read from bytes[2] only on success. Otherwise it is 0, which isBacklightOn
        // reads as off.
        if (successfull()) {
            backlightPercent = Convert.decode1Byte(bytes[2]);
        } else {
            backlightPercent = 0;
        }
    }

    public int getBacklightPercent() {
        return backlightPercent;
    }

    public boolean isBacklightOn() {
        return backlightPercent > 0;
    }

    @Override
    public String toString() {
        return "DCPR_BacklightPacket [backlightPercent=" + backlightPercent + ", getRspCode()=" + getRspCode() + "]";
    }
}
