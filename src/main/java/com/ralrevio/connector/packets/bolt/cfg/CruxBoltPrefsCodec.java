/*
 * Sends a CruxBoltPrefs object as a multi-part blob and parses the reply for each part.
 * encodeCruxBoltPrefsParts serialises the prefs and lets BlobUtils split the bytes into packets
 * under the SEND_CRUX_BOLT_PREFS_V2 opcodes. The receiver turns each raw part into a BlobPart, and
 * the sender reads each acknowledgement into a BlobRsp holding the request id, sequence and result
 * code. Both wrapper classes share the CruxBoltPrefsPacket packet type, so callers tell them apart
 * by class, not by type.
 */
package com.ralrevio.connector.packets.bolt.cfg;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.common.util.Array;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.bolt.blob.BlobUtils;
import com.ralrevio.connector.packets.bolt.blob.IBlobPacket;
import com.ralrevio.connector.packets.bolt.blob.StdBlobResultCode;
import com.ralrevio.crux.product_specific.bolt.CruxBoltPrefs;

public class CruxBoltPrefsCodec {

    private static final Logger logger = new Logger("CruxBoltPrefsCodec");

    /**
     * Forwards every IBlobPacket call to the wrapped part; its toString prints only the sequence,
     * not the data.
     */
    public static class BlobPart extends BCfgPacket implements IBlobPacket {

        private final IBlobPacket blobPacket;

        public BlobPart(IBlobPacket blobPacket) {
            super(Packet.Type.CruxBoltPrefsPacket);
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

        @Override
        public boolean isLast() {
            return blobPacket.isLast();
        }

        @Override
        public String toString() {
            return "CruxBoltPrefsCodec.BlobPart [" + getSequence() + "]";
        }
    }

    /**
     * Unlike the response classes in the plan-id and route-info codecs, which wrap a StdBlobRsp,
     * this one stores its three decoded fields directly.
     */
    public static class BlobRsp extends BCfgPacket {

        private final int requestId;

        /**
         * Used only by toString; no getter exposes it.
         */
        private final int sequence;

        private final StdBlobResultCode result;

        public BlobRsp(int requestId, int sequence, StdBlobResultCode result) {
            super(Packet.Type.CruxBoltPrefsPacket);
            this.requestId = requestId;
            this.sequence = sequence;
            this.result = result;
        }

        public int getRequestId() {
            return requestId;
        }

        public StdBlobResultCode getResult() {
            return result;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();

            sb.append("CruxBoltPrefsCodec.BlobRsp [");
            sb.append("reqId=").append(requestId);
            sb.append(" ").append(result);
            sb.append(" seq=").append(sequence);
            sb.append("]");

            return sb.toString();
        }

    }

    /**
     * Reads requestId:uint8 || sequence:uint8 || resultCode:uint8
     * 
     * @param dec
     * @return may return null if decoding fails
     */
    public static BlobRsp decodeSendCfgSetPacketRsp(Decoder dec) {
        try {
            final int requestId = dec.uint8();
            final int sequence = dec.uint8();

            final int resultCode = dec.uint8();
            // A code with no StdBlobResultCode mapping makes the whole reply undecodable, and the
            // method returns null.
            final StdBlobResultCode stdBlobResultCode = StdBlobResultCode.fromCode(resultCode);
            if (stdBlobResultCode == null) {
                logger.e("decodeRsp invalid resultCode", resultCode);
                return null;
            }

            return new BlobRsp(requestId, sequence, stdBlobResultCode);
        } catch (Exception e) {
            // Only the exception message goes to the log, and the stack trace is printed
            // separately.
            logger.e("decodeRsp Exception", e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * @param dec
     * @param lastPacket
     * @return may return null if decoding fails
     */
    public static BlobPart decodeSendCruxBoltPrefsPacketReq(Decoder dec, boolean lastPacket) {
        // A null from BlobUtils is logged and passed on as null; otherwise the part is wrapped so
        // it carries this codec's packet type.
        IBlobPacket streamPart = BlobUtils.decodePacketFromRaw(dec, true, lastPacket);
        if (streamPart == null) {
            logger.e("decodeSendCruxBoltPrefsPacketReq decodePacketFromRaw FAILED");
            return null;
        }

        return new BlobPart(streamPart);
    }

    /**
     * @param requestId
     * @param prefs
     * @param maxPartSize
     * @return may return null if encoding fails
     */
    public static Array<byte[]> encodeCruxBoltPrefsParts(int requestId, CruxBoltPrefs prefs, int maxPartSize) {
        byte[] payload = prefs.encode();
        // A null encoding stops the method before any packets are built, so callers must handle a
        // null array.
        if (payload == null) {
            logger.e("encodeCruxBoltPrefsParts encode FAILED");
            return null;
        }

        // Both the regular opcode and its _LAST opcode go to BlobUtils, together with requestId
        // and maxPartSize unchanged.
        final BCfgPacket.OpCode reqPartOpCode = BCfgPacket.OpCode.SEND_CRUX_BOLT_PREFS_V2;
        final BCfgPacket.OpCode reqPartOpCodeLast = BCfgPacket.OpCode.SEND_CRUX_BOLT_PREFS_V2_LAST;
        return BlobUtils.encodeBlobToPackets(payload, requestId, 0, reqPartOpCode.getCode(),
                reqPartOpCodeLast.getCode(), maxPartSize);
    }

}
