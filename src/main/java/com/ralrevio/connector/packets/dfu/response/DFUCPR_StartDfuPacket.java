/*
 * Response to START_DFU that carries only the response code; encodeRequest supplies START_DFU as
 * the single request byte.
 */
package com.ralrevio.connector.packets.dfu.response;

public class DFUCPR_StartDfuPacket extends DFUCPR_Packet {

    public DFUCPR_StartDfuPacket(byte[] remaining) {
        super(Type.DFUCPR_StartDfuPacket, remaining);
    }

    @Override
    public String toString() {
        return "DFUCPR_StartDfuPacket" + " [getRspCode()=" + getRspCode() + "]";
    }

    public static byte encodeRequest() {
        return DFUCP_OpCode.START_DFU;
    }
}
