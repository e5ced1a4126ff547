/*
 * Handles the share exchange that asks for a site type's auth status. A request carries only the
 * site code; a response carries the site code followed by an auth status code. Requests decode to
 * a bare BShareSiteType, while responses decode to an Rsp packet. The private constructor leaves
 * Rsp as the only subclass that can be instantiated. Decoders expect the opcode byte already read
 * by BSharePacket.create, and encoders write it first.
 */
package com.ralrevio.connector.packets.bolt.share;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.bolt.BoltShare.BAuthStatus;
import com.ralrevio.connector.capabilities.bolt.BoltShare.BShareSiteType;
import com.ralrevio.connector.packets.Packet;

/**
 * Used to get the current auth status of a {@link BShareSiteType}.
 */
public abstract class BGetShareSiteAuthStatusPacket extends BSharePacket {

    private static final Logger L = new Logger("BGetShareSiteAuthStatusPacket");

    private BGetShareSiteAuthStatusPacket() {
        super(Packet.Type.BGetShareSiteAuthStatusPacket);
    }

    /**
     * Immutable decoded response pairing the queried site with its status.
     */
    public static class Rsp extends BGetShareSiteAuthStatusPacket {

        private final BShareSiteType siteType;

        private final BAuthStatus status;

        public Rsp(BShareSiteType siteType,
                   BAuthStatus status) {
            super();
            this.siteType = siteType;
            this.status = status;
        }

        public BShareSiteType getSiteType() {
            return siteType;
        }

        public BAuthStatus getStatus() {
            return status;
        }

        @Override
        public String toString() {
            return "BGetShareSiteAuthStatusPacket.Rsp "
                    + "[siteType=" + siteType + ", status=" + status + "]";
        }

    }

    /**
     * Returns the site type itself rather than a packet. Null signals an unknown code or a read
     * failure, and both are logged.
     */
    public static BShareSiteType decodeReq(Decoder decoder) {
        try {
            int bsstCode = decoder.uint8();

            BShareSiteType site = BShareSiteType.fromCode(bsstCode);
            if (site == null) {
                L.e("decodeReq invalid typeCode", bsstCode);
                return null;
            }

            return site;

        } catch (Exception e) {
            L.e("decodeReq Exception", e);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Any exception, such as running out of input, is caught and turned into a null return.
     */
    public static Rsp decodeRsp(Decoder decoder) {
        try {
            int bsstCode = decoder.uint8();

            BShareSiteType site = BShareSiteType.fromCode(bsstCode);
            if (site == null) {
                L.e("decodeRsp invalid typeCode", bsstCode);
                return null;
            }

            // The status is read only after the site code validates, so an unknown site leaves the
            // status byte unread.
            int authStatusCode = decoder.uint8();

            BAuthStatus authStatus = BAuthStatus.fromCode(authStatusCode);
            if (authStatus == null) {
                L.e("decodeRsp invalid statusCode", authStatusCode);
                return null;
            }

            return new Rsp(site, authStatus);

        } catch (Exception e) {
            L.e("decodeRsp Exception", e);
            e.printStackTrace();
            return null;
        }
    }

    public static byte[] encodeReq(BShareSiteType bShareSiteType) {
        Encoder encoder = new Encoder();
        encoder.uint8(OpCode.GET_AUTH_STATUS.getCode());
        encoder.uint8(bShareSiteType.getCode());
        return encoder.toByteArray();
    }

    /**
     * The layout after the opcode mirrors decodeRsp: site code, then status code, one byte each.
     */
    public static byte[] encodeRsp(BShareSiteType bShareSiteType, BAuthStatus bAuthStatus) {
        Encoder encoder = new Encoder();
        encoder.uint8(OpCode.GET_AUTH_STATUS.getCode());
        encoder.uint8(bShareSiteType.getCode());
        encoder.uint8(bAuthStatus.getCode());
        return encoder.toByteArray();
    }

}
