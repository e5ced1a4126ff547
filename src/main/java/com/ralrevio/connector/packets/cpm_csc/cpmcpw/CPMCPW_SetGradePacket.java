package com.ralrevio.connector.packets.cpm_csc.cpmcpw;

import com.ralrevio.common.codecs.Decode;

/**
 * A grade set on the trainer, as the trainer reports it: the same encoding as the request
 * (CPMCPWR_SetGradePacket), grade + 1 scaled by 32768, low byte first.
 */
public class CPMCPW_SetGradePacket extends CPMCPW_Packet {

    private final float grade;

    public CPMCPW_SetGradePacket(byte[] payload) {
        super(Type.CPMCPW_SetGradePacket);
        int gradeRaw = Decode.uint16(payload[0], payload[1]);
        this.grade = (float) (gradeRaw * 2.0 / 65536 - 1);
    }

    public float getGrade() {
        return grade;
    }

    @Override
    public String toString() {
        return "CPMCPW_SetGradePacket [grade=" + grade + "]";
    }
}
