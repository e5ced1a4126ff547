/*
 * Represents an incoming Ping and supplies the fixed three-byte reply: RESPONSE opcode, PING,
 * SUCCESS.
 */
package com.ralrevio.connector.packets.wccp;

/**
 * WCCP Ping
 */
public class WCCP_PingPacket extends WCCP_Packet {

    private static final byte[] PING_RSP = {
            WCCP_OpCode.RESPONSE,
            WCCP_OpCode.PING,
            WCCPR_Packet.WCCPR_RspCode.SUCCESS.getCode()
    };

    public WCCP_PingPacket() {
        super(Type.WCCP_PingPacket);
    }

    /**
     * Every call returns the same array, so a change to it alters later replies.
     */
    public static byte[] encodePingRsp() {
        return PING_RSP;
    }

    @Override
    public String toString() {
        return "WCCP_PingPacket []";
    }
    
}
