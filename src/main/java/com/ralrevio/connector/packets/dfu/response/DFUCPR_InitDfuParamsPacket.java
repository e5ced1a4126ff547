/*
 * Response to INIT_DFU_PARAMS that carries only the response code; encodeRequest gives the single
 * opcode byte that starts that request.
 */
package com.ralrevio.connector.packets.dfu.response;

public class DFUCPR_InitDfuParamsPacket extends DFUCPR_Packet {

    public DFUCPR_InitDfuParamsPacket(byte[] remaining) {
        super(Type.DFUCPR_InitDfuParamsPacket, remaining);
    }

    @Override
    public String toString() {
        return "DFUCPR_InitDfuParamsPacket" + " [getRspCode()=" + getRspCode() + "]";
    }

    public static byte encodeRequest() {
        return DFUCP_OpCode.INIT_DFU_PARAMS;
    }
}
