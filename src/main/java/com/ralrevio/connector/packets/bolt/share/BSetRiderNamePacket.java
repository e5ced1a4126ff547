/*
 * Carries a rider's display name with its id and an extra count byte, using one layout for both
 * request and response. Decoding reads the fields in exactly the order encoding writes them.
 */
package com.ralrevio.connector.packets.bolt.share;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.packets.Packet;

public class BSetRiderNamePacket extends BSharePacket {

    private static final Logger L = new Logger("BSetRiderLocationPacket");

    private final int id;

    private final String name;

    private final int count;

    private BSetRiderNamePacket(int id, String name, int count) {
        super(Packet.Type.BSetRiderNamePacket);
        this.id = id;
        this.name = name;
        this.count = count;
    }

    public static BSetRiderNamePacket decodeReqRsp(Decoder decoder) {
        try {
            int id = decoder.uint16();
            // The count sits between the id and the name in the byte layout, so it is read before
            // the length-prefixed string.
            int count = decoder.uint8();
            String name = decoder.stringWithLen();

            return new BSetRiderNamePacket(id, name, count);

        } catch (Exception e) {
            L.e("decodeReqRsp Exception", e);
            e.printStackTrace();
            return null;
        }
    }

    public static byte[] encodeReqRsp(int riderId, String name, int trackersSize) {
        Encoder encoder = new Encoder();

        // Names longer than 14 Java chars are cut before encoding; for example, a 16-char name
        // keeps its first 14. Shorter names pass unchanged.
        if (name.length() > 14) {
            name = name.substring(0, 14);
        }

        encoder.uint8(OpCode.RIDER_NAME.getCode());
        encoder.uint16(riderId);
        // trackersSize is written as one unsigned byte and comes back through getCount on decode.
        encoder.uint8(trackersSize);
        encoder.stringWithLen(name);

        return encoder.toByteArray();
    }

    public int getCount() {
        return count;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "BSetRiderNamePacket [id=" + id + ", name=" + name + ", count=" + count + "]";
    }

}
