/*
 * Wraps the reply to the trainer test op; its request is the lone op-code byte, returned as a byte
 * rather than an array.
 */
package com.ralrevio.connector.packets.cpm_csc.cpmcpw;

public class CPMCPWR_TestOpPacket extends CPMCPWR_Packet {

    public CPMCPWR_TestOpPacket(CPMCPWR_RspCode rspCode) {
        super(Type.CPMCPWR_TestOpPacket, rspCode);
    }

    //
    // CPMCPWR_TestOpPacket
    //

    public static byte encodeRequest() {
        return CPMCPW_OpCode.TRAINER_TEST_OP.getCode();
    }

    @Override
    public String toString() {
        return "CPMCPWR_TestOpPacket [" + getRspCode() + "]";
    }
}
