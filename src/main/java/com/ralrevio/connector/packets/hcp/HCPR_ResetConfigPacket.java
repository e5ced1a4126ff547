/*
 * Response to RESET_CONFIG that carries only the response code, so the constructor reads nothing
 * more; encode yields the op code byte.
 */
package com.ralrevio.connector.packets.hcp;

import com.ralrevio.common.codecs.Decoder;

public class HCPR_ResetConfigPacket extends HCPR_Packet {

    public HCPR_ResetConfigPacket(int responseCode, Decoder decoder) {
        super(Type.HCPR_ResetConfigPacket, responseCode);
    }

    public static byte encode() {
        return (byte) HCP_OpCode.RESET_CONFIG;
    }

}
