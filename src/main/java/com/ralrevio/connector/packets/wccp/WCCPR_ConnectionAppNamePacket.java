/*
 * Builds the outgoing Set App Name command and represents its response, which WCCPR_Packet.create
 * produces from the echoed opcode and which carries only a response code and connection id.
 */
package com.ralrevio.connector.packets.wccp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import unnamed.ErrorReporter;


/**
 * Response to {@link #encodeRequest} (WCCP R - Set App Name)
 */
public class WCCPR_ConnectionAppNamePacket extends WCCPR_Packet {

    public WCCPR_ConnectionAppNamePacket(WCCPR_RspCode rspCode, int connectionId) {
        super(Type.WCCPR_ConnectionAppNamePacket, rspCode , connectionId);
    }

    // WCCP C - Set App Name
    static public byte[] encodeRequest(int connectionId, String appName) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        out.write(WCCP_OpCode.CONNECTION_APP_NAME);
        out.write((byte) connectionId);
        // The limit counts chars, not encoded bytes: a 25-char name keeps its first 18 chars, and
        // their byte length then depends on the default charset used by getBytes.
        if (appName.length() > 18) {
            appName = appName.substring(0, 18);
        }

        try {
            out.write(appName.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
            ErrorReporter.fail(e.getMessage());
            return null;
        }

        return out.toByteArray();
    }

    @Override
    public String toString() {
        return "WCCPR_ConnectionAppNamePacket [getRspCode()=" + getRspCode() + ", getConnectionId()=" + getConnectionId() + "]";
    }
}
