/*
 * Decodes and encodes the share message naming one share site type to delete. Request and response
 * use the same layout: one site code byte after the opcode. Decoding yields an immutable packet
 * holding the site.
 */
package com.ralrevio.connector.packets.bolt.share;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.bolt.BoltShare.BShareSiteType;
import com.ralrevio.connector.packets.Packet;

public class BDeleteShareSitePacket extends BSharePacket {

    private static final Logger L = new Logger("BDeleteShareSitePacket");

    private final BShareSiteType site;

    private BDeleteShareSitePacket(BShareSiteType site) {
        super(Packet.Type.BDeleteShareSitePacket);
        this.site = site;
    }

    /**
     * Expects the opcode byte already consumed by BSharePacket.create. Returns null, after
     * logging, when the code maps to no site type or when reading throws.
     */
    public static BDeleteShareSitePacket decodeReqRsp(Decoder decoder) {
        try {
            int bsstCode = decoder.uint8();

            BShareSiteType site = BShareSiteType.fromCode(bsstCode);
            if (site == null) {
                L.e("decodeReqRsp failed to decode BShareSiteType", bsstCode);
                return null;
            }

            return new BDeleteShareSitePacket(site);

        } catch (Exception e) {
            L.e("decodeReqRsp Exception", e);
            e.printStackTrace();
            return null;
        }
    }

    public static byte[] encodeReqRsp(BShareSiteType site) {
        Encoder encoder = new Encoder();

        // The opcode is written first so the bytes can be routed back through BSharePacket.create,
        // which reads it before calling decodeReqRsp.
        encoder.uint8(OpCode.DELETE_SHARE_SITE.getCode());
        encoder.uint8(site.getCode());

        return encoder.toByteArray();
    }

    public BShareSiteType getSiteType() {
        return site;
    }

}
