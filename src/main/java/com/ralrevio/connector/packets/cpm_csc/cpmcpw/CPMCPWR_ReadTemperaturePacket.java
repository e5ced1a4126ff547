/*
 * Decodes a temperature reply holding one unsigned byte and builds the temperature read request as
 * a bare op-code byte.
 */
package com.ralrevio.connector.packets.cpm_csc.cpmcpw;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.packets.Packet;

public class CPMCPWR_ReadTemperaturePacket extends CPMCPWR_Packet {

    private final int temperature;

    public CPMCPWR_ReadTemperaturePacket(CPMCPWR_RspCode rspCode, Decoder decoder) {
        super(Packet.Type.CPMCPWR_ReadTemperaturePacket, rspCode);

        // Read as an unsigned byte with no scaling, so the stored value lies in 0..255.
        temperature = decoder.uint8();
    }

    public static byte encodeRequest() {
        return CPMCPW_Packet.CPMCPW_OpCode.READ_TEMPERATURE.getCode();
    }

    public int getTemperature() {
        return temperature;
    }

    @Override
    public String toString() {
        return "CPMCPWR_ReadTemperaturePacket [temperature=" + temperature + ", getResponseCode()=" + getRspCode()
                + "]";
    }
}
