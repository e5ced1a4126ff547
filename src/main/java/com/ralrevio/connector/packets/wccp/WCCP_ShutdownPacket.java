/*
 * Represents an incoming Shutdown command and supplies the single opcode byte sent to request one.
 */
package com.ralrevio.connector.packets.wccp;

/**
 * WCCP Shutdown
 */
public class WCCP_ShutdownPacket extends WCCP_Packet {

    public WCCP_ShutdownPacket() {
        super(Type.WCCP_ShutdownPacket);
    }
    
    @Override
    public String toString() {
        return "WCCPR_ShutdownPacket []";
    }

    static public byte encodeRequest() {
        return WCCP_OpCode.SHUTDOWN;
    }


}
