/*
 * Models the abort response: the request is a single opcode byte, and the response carries nothing
 * beyond the response code held by the base class.
 */
package com.ralrevio.connector.packets.txcp;

import com.ralrevio.common.codecs.Decoder;

/**
 * Abort Op response.
 */
public class TXCPR_AbortOperationPacket extends TXCPR_Packet {

    public static byte encodeRequest() {
        return -4;
    }

    public TXCPR_AbortOperationPacket(TXCP_RspCode rspCode, Decoder decoder) {
        super(Type.TXCPR_AbortOperationPacket, rspCode);
    }

    @Override
    public String toString() {
        return "TXCPR_AbortOperationPacket [getRspCode()=" + getRspCode() + "]";
    }
}
