/*
 * Carries a rider's location update: an id, the time of the fix and a latitude/longitude pair as
 * floats. Request and response share the same field order, so encodeReqRsp and decodeReqRsp must
 * change together.
 */
package com.ralrevio.connector.packets.bolt.share;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.datatypes.TimeInstant;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.packets.Packet;

public class BSetRiderLocationPacket extends BSharePacket {

    private static final Logger L = new Logger("BSetRiderLocationPacket");

    private final int id;

    private final TimeInstant time;

    private final float lat;

    private final float lon;

    private BSetRiderLocationPacket(int id, TimeInstant locationTime, float lat, float lon) {
        super(Packet.Type.BSetRiderLocationPacket);
        this.id = id;
        this.time = locationTime;
        this.lat = lat;
        this.lon = lon;
    }

    /**
     * Reads fields in the order encodeReqRsp writes them, starting after the opcode consumed by
     * BSharePacket.create. Any read failure is logged and yields null.
     */
    public static BSetRiderLocationPacket decodeReqRsp(Decoder decoder) {
        try {
            // Read as an unsigned 16-bit value, so decoded ids fall in 0 to 65535.
            int id = decoder.uint16();
            TimeInstant time = decoder.timeInstantSec32();
            float lat = decoder.float4();
            float lon = decoder.float4();

            return new BSetRiderLocationPacket(id, time, lat, lon);

        } catch (Exception e) {
            L.e("decodeReqRsp Exception", e);
            e.printStackTrace();
            return null;
        }
    }

    public static byte[] encodeReqRsp(int id, TimeInstant locationTime, float lat, float lon) {
        Encoder encoder = new Encoder();

        // Writes the opcode first, then id, time, lat and lon. decodeReqRsp expects exactly this
        // order, minus the opcode.
        encoder.uint8(OpCode.RIDER_LOC.getCode());
        encoder.uint16(id);
        encoder.timeInstantSec32(locationTime);
        encoder.float4(lat);
        encoder.float4(lon);

        return encoder.toByteArray();
    }

    public int getId() {
        return id;
    }

    public TimeInstant getLocationTime() {
        return time;
    }

    public float getLat() {
        return lat;
    }

    public float getLon() {
        return lon;
    }

    @Override
    public String toString() {
        return "BSetRiderLocationPacket [" + id + " " + time + " " + lat + " " + lon + "]";
    }

}
