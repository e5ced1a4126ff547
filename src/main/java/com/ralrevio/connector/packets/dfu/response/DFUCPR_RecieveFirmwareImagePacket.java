/*
 * Response to RECEIVE_FIRMWARE_IMAGE that carries only the response code; encodeRequest returns
 * that opcode as the single request byte.
 */
package com.ralrevio.connector.packets.dfu.response;

public class DFUCPR_RecieveFirmwareImagePacket extends DFUCPR_Packet {

    public DFUCPR_RecieveFirmwareImagePacket(byte[] remaining) {
        super(Type.DFUCPR_RecieveFirmwareImagePacket, remaining);
    }

    @Override
    public String toString() {
        return "DFUCPR_RecieveFirmwareImagePacket" + " [getRspCode()=" + getRspCode() + "]";
    }

    public static byte encodeRequest() {
        return DFUCP_OpCode.RECEIVE_FIRMWARE_IMAGE;
    }

}
