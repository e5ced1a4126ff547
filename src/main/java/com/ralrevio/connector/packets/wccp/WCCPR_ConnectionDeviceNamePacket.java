/*
 * Builds the outgoing Set Device Name command and represents the response that WCCPR_Packet.create
 * produces for this opcode. The command is the opcode, the connection id byte and the name's
 * bytes, with no length prefix or terminator.
 */
package com.ralrevio.connector.packets.wccp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import unnamed.ErrorReporter;


/**
 * Response to {@link #encodeRequest} (WCCP R - Set Device Name)
 */
public class WCCPR_ConnectionDeviceNamePacket extends WCCPR_Packet {

    public WCCPR_ConnectionDeviceNamePacket(WCCPR_RspCode rspCode, int connectionId) {
        super(Type.WCCPR_ConnectionDeviceNamePacket, rspCode , connectionId);
    }

    // WCCP C - Set Device Name
    static public byte[] encodeRequest(int connectionId, String deviceName) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        out.write(WCCP_OpCode.CONNECTION_DEVICE_NAME);
        out.write((byte) connectionId);
        // Names longer than 18 chars are cut to the first 18; the cut is by char count, so a
        // non-ASCII name may encode to more than 18 bytes.
        if (deviceName.length() > 18) {
            deviceName = deviceName.substring(0, 18);
        }

        try {
            out.write(deviceName.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
            ErrorReporter.fail(e.getMessage());
            return null;
        }

        return out.toByteArray();
    }

    @Override
    public String toString() {
        return "WCCPR_ConnectionDeviceNamePacket [getRspCode()=" + getRspCode() + ", getConnectionId()=" + getConnectionId() + "]";
    }
}
