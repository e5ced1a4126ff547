/*
 * Encodes and decodes share-site auth data, which is a list of strings sent as a multi-packet blob
 * and answered by a single-packet result. encodeReqParts joins the strings with single spaces,
 * null-terminates them and splits the bytes into blob packets whose blob id is the site code. Each
 * incoming packet decodes into a ReqPart. decodeReq takes an assembled IBlob, recovers the site
 * from its blob id and splits the text back into strings. The result returns as Rsp, echoing the
 * site and sequence.
 */
package com.ralrevio.connector.packets.bolt.share;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.common.util.Array;
import com.ralrevio.connector.capabilities.bolt.BoltShare.BAuthResult;
import com.ralrevio.connector.capabilities.bolt.BoltShare.BShareSiteType;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.bolt.blob.BlobUtils;
import com.ralrevio.connector.packets.bolt.blob.IBlob;
import com.ralrevio.connector.packets.bolt.blob.IBlobPacket;
import com.ralrevio.connector.packets.bolt.share.BSharePacket.OpCode;

public class BShareAuthDataCodec {

    private static final Logger L = new Logger("BShareAuthDataPacket");

    /**
     * Used both to join and to split, which is why encodeReqParts rejects strings containing a
     * space: such strings could not be split back apart.
     */
    private static final String STRING_DELIM_CHAR = " ";

    public static class Req {

        private final BShareSiteType siteType;

        private final String[] strings;

        private Req(BShareSiteType type, String[] strings) {
            this.siteType = type;
            this.strings = strings;
        }

        public BShareSiteType getSiteType() {
            return siteType;
        }

        /**
         * Out-of-range indexes, including negatives, return null instead of throwing.
         */
        public String getString(int id) {
            if ((id >= 0) && (id < strings.length)) {
                return strings[id];
            } else {
                return null;
            }
        }

        public String getString(int id, String defaultValue) {
            String ret = getString(id);
            return (ret != null) ? ret : defaultValue;
        }

        public int getStringCount() {
            return strings.length;
        }

        @Override
        public String toString() {
            return "BShareAuthDataPacket.Req [siteType=" + siteType + "]";
        }
    }

    /**
     * Wraps one decoded blob packet, forwarding every IBlobPacket method to it and adding the site
     * type taken from its blob id.
     */
    public static class ReqPart implements IBlobPacket {

        private final BShareSiteType bsst;

        private final IBlobPacket blobPacket;

        public ReqPart(BShareSiteType bsst, IBlobPacket blobPacket) {
            this.bsst = bsst;
            this.blobPacket = blobPacket;
        }

        @Override
        public Integer getBlobId() {
            return blobPacket.getBlobId();
        }

        @Override
        public byte[] getData() {
            return blobPacket.getData();
        }

        @Override
        public int getSequence() {
            return blobPacket.getSequence();
        }

        public BShareSiteType getShareSiteType() {
            return bsst;
        }

        @Override
        public boolean isLast() {
            return blobPacket.isLast();
        }

    }

    public static Req decodeReq(IBlob blob) {
        Integer siteTypeCode = blob.getBlobId();
        if (siteTypeCode == null) {
            L.e("decodeReq missing ID");
            return null;
        }

        BShareSiteType site = BShareSiteType.fromCode(siteTypeCode);
        if (site == null) {
            L.e("decodeReq invalid bsstCode", siteTypeCode);
            return null;
        }

        // Bytes become text with the platform default charset, then the text is split on each
        // space; for example, "a=1 b=2" gives two strings.
        String string = new String(blob.getData());

        String[] strings = string.split(STRING_DELIM_CHAR);

        return new Req(site, strings);
    }

    public static ReqPart decodeReqPart(Decoder decoder) {
        try {
            // A null from the blob utility means the packet could not be parsed as a blob part; it
            // is logged and returned as null.
            IBlobPacket blob = BlobUtils.decodeNullTerminatedPacket(decoder, true);

            if (blob == null) {
                L.e("decodeReqPart decodeNullTerminatedPacket FAILED");
                return null;
            }

            Integer siteTypeCode = blob.getBlobId();
            if (siteTypeCode == null) {
                L.e("decodeReqPart missing ID");
                return null;
            }

            BShareSiteType site = BShareSiteType.fromCode(siteTypeCode);
            if (site == null) {
                L.e("decodeReqPart invalid bsstCode", siteTypeCode);
                return null;
            }

            return new ReqPart(site, blob);

        } catch (Exception e) {
            L.e("decodeReqPart Exception", e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    public static Array<byte[]> encodeReqParts(BShareSiteType site, String[] strings, int sequence) {
        String str = "";

        // Each string must be non-empty and space-free, or the joined tokens would no longer map
        // one-to-one onto the strings decodeReq splits out. Either violation asserts and returns
        // null.
        for (String kvpStr : strings) {
            if (kvpStr.contains(STRING_DELIM_CHAR)) {
                Logger.assert_("encodeReqParts delimiter found in input!");
                return null;
            }
            if (kvpStr.isEmpty()) {
                Logger.assert_("encodeReqParts empty string found in input!");
                return null;
            }
            str += kvpStr + STRING_DELIM_CHAR;
        }
        // trim drops the separator added after the last string, so ["a", "b"] joins to "a b". An
        // empty input array yields an empty string.
        str = str.trim();

        Encoder encoder = new Encoder();

        encoder.bytes(str.getBytes());
        // The zero byte marks the end of the text, matching the null-terminated decoding used by
        // decodeReqPart.
        encoder.uint8(0);

        // The blob id carries the site code, which decodeReq and decodeReqPart map back to a site.
        // The two opcode arguments and the sequence are passed to the splitter unchanged.
        return BlobUtils.encodeBlobToPackets(encoder.toByteArray(), Integer.valueOf(site.getCode()), 0, OpCode.AUTH_DATA.getCode(), OpCode.AUTH_DATA.getCode(), sequence);
    }

    /**
     * Single-packet result of an auth data exchange, holding the site, the sequence value and the
     * auth result.
     */
    public static class Rsp extends BSharePacket {

        private final BShareSiteType siteType;

        private final int sequence;

        private final BAuthResult result;

        private Rsp(BShareSiteType siteType, int sequence, BAuthResult result) {
            super(Packet.Type.BShareAuthDataPacket);
            this.siteType = siteType;
            this.sequence = sequence;
            this.result = result;
        }

        public BAuthResult getResult() {
            return result;
        }

        public int getSequence() {
            return sequence;
        }

        public BShareSiteType getSiteType() {
            return siteType;
        }

        @Override
        public String toString() {
            return "BShareAuthDataPacket.Rsp [siteType=" + siteType + ", result=" + result + "]";
        }

    }

    public static Rsp decodeRsp(Decoder decoder) {
        try {
            int siteTypeCode = decoder.uint8();

            BShareSiteType site = BShareSiteType.fromCode(siteTypeCode);
            if (site == null) {
                L.e("decodeRsp invalid siteTypeCode", siteTypeCode);
                return null;
            }

            // The sequence is read between the site and the result and kept raw without
            // validation, so any value from 0 to 255 is accepted.
            int sequence = decoder.uint8();

            int authResultCode = decoder.uint8();

            BAuthResult authResult = BAuthResult.fromCode(authResultCode);
            if (authResult == null) {
                L.e("decodeRsp invalid authResultCode", authResultCode);
                return null;
            }

            return new Rsp(site, sequence, authResult);

        } catch (Exception e) {
            L.e("decodeRsp Exception", e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Writes the opcode, then site, sequence and result as one byte each; decodeRsp reads the same
     * three after the opcode.
     */
    public static byte[] encodeRsp(BShareSiteType site, int sequence, BAuthResult result) {
        Encoder encoder = new Encoder();

        encoder.uint8(OpCode.AUTH_DATA.getCode());
        encoder.uint8(site.getCode());
        encoder.uint8(sequence);
        encoder.uint8(result.getCode());

        return encoder.toByteArray();
    }


}
