/*
 * Builds the set-grade request, an op code plus a little-endian 16-bit grade, and represents its
 * reply, which carries only a response code.
 */
package com.ralrevio.connector.packets.cpm_csc.cpmcpw;

import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.util.WFUtility;

public class CPMCPWR_SetGradePacket extends CPMCPWR_Packet {

    public CPMCPWR_SetGradePacket(CPMCPWR_RspCode rspCode) {
        super(Packet.Type.CPMCPWR_SetGradePacket, rspCode);
    }

    /**
     * @param grade from -1 to +1, mapped onto the unsigned 16-bit range. Zero is flat.
     */
    public static byte[] encodeRequest(float grade) {
        // Shifts -1..+1 onto 0..65536 before the unsigned-short conversion. Grade 0 gives 32768,
        // and grade 0.5 gives 49152.
        int dataGrade = WFUtility.USHORT((int)((grade + 1 )*65536 / 2));
        return new byte[] {CPMCPW_Packet.CPMCPW_OpCode.TRAINER_SET_GRADE.getCode(), (byte)dataGrade, (byte)(dataGrade>>8) };
    }

    @Override
    public String toString() {
        return "CPMCPWR_SetGradePacket [" + getRspCode() + "]";
    }
}
