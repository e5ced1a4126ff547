/*
 * Builds the request that sets the automatic page scroll delay and wraps the device's reply,
 * keeping only its response code.
 */
package com.ralrevio.connector.packets.dcp.response;

import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.dcp.DCP_Packet;
import unnamed.ErrorReporter;


/**
 * DCPR_AutoPageScrollPacket
 * <ul>
 *   <li>DCP_OpCode.SET_AUTO_PAGE_SCROLL
 * </ul>
 */
public class DCPR_AutoPageScrollPacket extends DCPR_Packet {

    public static byte[] encodeRequest(int delayMs) {
        // The delay must fit in 16 bits. It is sent low byte first after the op code and a zero
        // byte, so 1500 (0x05DC) becomes code, 0x00, 0xDC, 0x05.
        if (delayMs >= 0 && delayMs <= 0xFFFF) {
            return new byte[]{
                    DCP_Packet.DCP_OpCode.SET_AUTO_PAGE_SCROLL.getCode(),
                    0x00,
                    (byte) (0xFF & delayMs),
                    (byte) (0xFF & (delayMs >> 8)),
            };
        } else {
            // Out-of-range input is reported and yields null instead of a truncated array.
            ErrorReporter.report("arg must be between 0 and 0xFFFF");
            return null;
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////////////

    public DCPR_AutoPageScrollPacket(byte[] bytes, DCPR_RspCode rspCode) {
        super(Packet.Type.DCPR_AutoPageScrollPacket, rspCode);
    }

    @Override
    public String toString() {
        return "DCPR_AutoPageScrollPacket [getRspCode()=" + getRspCode() + "]";
    }
}
