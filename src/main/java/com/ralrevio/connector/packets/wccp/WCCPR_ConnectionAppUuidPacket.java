/*
 * Builds the outgoing Set App UUID command (opcode, then connection id, then the encoded UUID) and
 * represents its response as parsed by WCCPR_Packet.create.
 */
package com.ralrevio.connector.packets.wccp;

import com.ralrevio.common.codecs.Encode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.UUID;
import unnamed.ErrorReporter;


/**
 * Response to {@link #encodeRequest} (WCCP R - Set App UUID)
 */
public class WCCPR_ConnectionAppUuidPacket extends WCCPR_Packet {

    public WCCPR_ConnectionAppUuidPacket(WCCPR_RspCode rspCode, int connectionId) {
        super(Type.WCCPR_ConnectionAppUuidPacket, rspCode , connectionId);
    }

    // WCCP C - Set App UUID
    static public byte[] encodeRequest(int connectionId, UUID uuid) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        
        out.write(WCCP_OpCode.CONNECTION_APP_UUID);
        // Only the low eight bits of connectionId are kept, so 260 goes out as 4.
        out.write((byte) connectionId);
        
        try {
            // The write(byte[]) overload declares IOException, hence the catch; on failure the
            // method returns null instead of a partial packet.
            out.write(Encode.uuid(uuid));
        } catch (IOException e) {
            e.printStackTrace();
            ErrorReporter.fail(e.getMessage());
            return null;
        }
        
        return out.toByteArray();
    }
    
    @Override
    public String toString() {
        return "WCCPR_ConnectionAppUuidPacket [getRspCode()=" + getRspCode() + ", getConnectionId()=" + getConnectionId() + "]";
    }
}
