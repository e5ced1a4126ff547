/*
 * Builds the two-byte Request Connection Confirmation command and represents its response;
 * connectionId is cast to byte, so only its low eight bits are sent, for example 257 goes out as
 * 1.
 */
package com.ralrevio.connector.packets.wccp;

/**
 * Response to {@link #encodeRequest} (WCCP R - Connection Confirmed)
 */
public class WCCPR_ConnectionConfirmPacket extends WCCPR_Packet {

    public WCCPR_ConnectionConfirmPacket(WCCPR_RspCode rspCode, int connectionId) {
        super(Type.WCCPR_ConnectionConfirmPacket, rspCode , connectionId);
    }

    // WCCP C - Request Connection Confirmation
    static public byte[] encodeRequest(int connectionId) {
        return new byte[]{
                WCCP_OpCode.CONNECTION_CONFIRM,
                (byte) connectionId
        };
    }

    @Override
    public String toString() {
        return "WCCPR_ConnectionConfirmPacket [getRspCode()=" + getRspCode() + ", getConnectionId()=" + getConnectionId() + "]";
    }
}
