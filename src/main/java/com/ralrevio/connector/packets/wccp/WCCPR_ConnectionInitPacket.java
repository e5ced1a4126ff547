/*
 * Builds the two-byte handshake command that sends the local role code after the CONNECTION_INIT
 * opcode, with no connection id, and represents the handshake response.
 */
package com.ralrevio.connector.packets.wccp;

import com.ralrevio.connector.capabilities.ConfirmConnection;

/**
 * Response to {@link #encodeRequest} (WCCP R - Connection Init packet)
 */
public class WCCPR_ConnectionInitPacket extends WCCPR_Packet {

    public WCCPR_ConnectionInitPacket(WCCPR_RspCode rspCode, int connectionId) {
        // The connection id here comes from the response's third byte and is -1 unless the
        // response code is SUCCESS.
        super(Type.WCCPR_ConnectionInitPacket, rspCode , connectionId);
    }

    // WCCP C - Request Connection Handshake
    static public byte[] encodeRequest(ConfirmConnection.Role usersRole) {
        return new byte[]{
                WCCP_OpCode.CONNECTION_INIT,
                usersRole.getCode(),
        };
    }

    @Override
    public String toString() {
        return "WCCPR_ConnectionInitPacket [getRspCode()=" + getRspCode() + ", getConnectionId()=" + getConnectionId() + "]";
    }
}
