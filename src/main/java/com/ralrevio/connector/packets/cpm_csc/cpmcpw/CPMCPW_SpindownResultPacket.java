/*
 * Decodes the trainer spindown result payload into time in seconds, a temperature and a raw
 * offset.
 */
package com.ralrevio.connector.packets.cpm_csc.cpmcpw;

import com.ralrevio.common.codecs.Decode;

public class CPMCPW_SpindownResultPacket extends CPMCPW_Packet {

    /**
     * Seconds, so a raw 12345 becomes 12.345.
     */
    private final float time;
    /**
     * A raw 32000 becomes 320.0 - 300 = 20.0.
     */
    private final float temp;
    private final int offset;

    /**
     * value: ( time [uint16] temperature [uint16] offset [uint16] )
     */
    public CPMCPW_SpindownResultPacket(byte[] payload) {
        // The payload needs at least six bytes; a shorter array makes the index reads throw
        // ArrayIndexOutOfBoundsException.
        super(Type.CPMCPW_SpindownResultPacket);

        // 0-1 spindown_time_ms
        int timeRaw = Decode.uint16(payload[0], payload[1]);

        // 2-3 spindown_starting_temperature
        int tempRaw = Decode.uint16(payload[2], payload[3]);

        // 4-5 calculated_coefficient_offset
        int offsetRaw = Decode.uint16(payload[4], payload[5]);

        // milliseconds to seconds
        this.time = (float) (timeRaw / 1000.0);

        // raw temperature is in hundredths, offset by 300
        this.temp = (float) ((float) (tempRaw / 100.0) - 300.0);

        // The offset is stored as decoded, with no scaling.
        this.offset = offsetRaw;
    }

    //
    // CPMCPW_SpindownResultPacket
    //

    public int getResultOffset() {
        return offset;
    }

    public float getResultTemp() {
        return temp;
    }

    public float getResultTime() {
        return time;
    }

    @Override
    public String toString() {
        return "CPMCPW_SpindownResultPacket [offset=" + offset + ", temp=" + temp + ", time=" + time + "]";
    }
}
