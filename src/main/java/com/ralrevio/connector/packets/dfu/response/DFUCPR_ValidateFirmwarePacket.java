/*
 * Response to VALIDATE_FIRMWARE that carries only the response code; encodeRequest supplies
 * VALIDATE_FIRMWARE as the single request byte.
 */
package com.ralrevio.connector.packets.dfu.response;

public class DFUCPR_ValidateFirmwarePacket extends DFUCPR_Packet {

    public DFUCPR_ValidateFirmwarePacket(byte[] remaining) {
        super(Type.DFUCPR_ValidateFirmwarePacket, remaining);
    }

    @Override
    public String toString() {
        return "DFUCPR_ValidateFirmwarePacket" + " [getRspCode()=" + getRspCode() + "]";
    }

    public static byte encodeRequest() {
        return DFUCP_OpCode.VALIDATE_FIRMWARE;
    }
}
