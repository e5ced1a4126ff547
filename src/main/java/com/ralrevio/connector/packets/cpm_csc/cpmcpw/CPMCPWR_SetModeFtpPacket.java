/*
 * Builds the request that places the trainer in FTP mode and decodes the reply, which may report
 * the FTP power and percentage. Both values travel as unsigned 16-bit numbers, with the power
 * first.
 */
package com.ralrevio.connector.packets.cpm_csc.cpmcpw;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.connector.packets.Packet;

public class CPMCPWR_SetModeFtpPacket extends CPMCPWR_Packet {

    private final int ftpPower;

    private final int ftpPercent;

    public CPMCPWR_SetModeFtpPacket(CPMCPWR_RspCode rspCode, Decoder decoder) {
        super(Packet.Type.CPMCPWR_SetModeFtpPacket, rspCode);

        // Any remaining byte causes both fields to be read. An empty reply sets both to -1, so
        // callers must check for that value before using either one.
        if (decoder.remaining() > 0) {
            ftpPower = decoder.uint16();
            ftpPercent = decoder.uint16();
        } else {
            ftpPower = -1;
            ftpPercent = -1;
        }
    }

    /**
     * @param ftpPower FTP value in watts
     * @param ftpPercent desired percentage of that power
     */
    public static byte[] encodeRequest(int ftpPower, int ftpPercent) {
        // The result is five bytes: op code, power, then percent. For example, 250 W at 80 percent
        // encodes 250, then 80.
        Encoder encoder = new Encoder();
        encoder.uint8(CPMCPW_Packet.CPMCPW_OpCode.TRAINER_SET_FTP_MODE.getCode());
        encoder.uint16(ftpPower);
        encoder.uint16(ftpPercent);
        return encoder.toByteArray();
    }

    public int getFtpPercent() {
        return ftpPercent;
    }

    public int getFtpPower() {
        return ftpPower;
    }

    @Override
    public String toString() {
        return "CPMCPWR_SetModeFtpPacket [ftpPower=" + ftpPower + ", ftpPercent=" + ftpPercent + ", getRspCode()="
                + getRspCode() + "]";
    }
}
