/*
 * Sends a list of deleted workout ids to the peer as a blob split into packets, and reads the
 * peer's answer, which carries how many workouts were deleted. encodeReqParts writes the request
 * id, the count and each id as 16-bit fields and hands the bytes to BlobUtils along with the
 * SEND_DELETIONS opcodes. On the receiving side, decodeReqPart wraps each incoming blob packet,
 * and decodeReq parses a complete payload in the same layout. The response travels as a standard
 * blob response whose custom bytes hold a 16-bit deleted count, produced by encodeRsp and read by
 * decodeRsp.
 */
package com.ralrevio.connector.packets.bolt.workout;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.common.util.Array;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.bolt.blob.BlobUtils;
import com.ralrevio.connector.packets.bolt.blob.IBlobPacket;
import com.ralrevio.connector.packets.bolt.blob.StdBlobReceiver;
import com.ralrevio.connector.packets.bolt.blob.StdBlobResult;
import com.ralrevio.connector.packets.bolt.blob.StdBlobResultCode;
import com.ralrevio.connector.packets.bolt.blob.StdBlobRsp;

import java.util.Arrays;

public class BWorkoutDeletionsCodec {

    private static final Logger L = new Logger("BWorkoutDeletionsCodec");

    public static class BWorkoutDeletionsReq {

        public final int requestId;
        /**
         * Holds the ids in the order they were encoded; duplicates are kept as they are.
         */
        public final int[] deletedWorkoutIds;

        public BWorkoutDeletionsReq(int requestId, int[] deletedWorkoutIds) {
            this.requestId = requestId;
            this.deletedWorkoutIds = deletedWorkoutIds;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("BWorkoutDeletionsReq [requestId=");
            sb.append(requestId);
            sb.append(", deletedWorkoutIds=");
            sb.append(Arrays.toString(deletedWorkoutIds));
            sb.append("]");
            return sb.toString();
        }
    }

    public static class BWorkoutDeletionsRsp extends BWorkoutPacket {

        private final StdBlobRsp stdBlobRsp;
        /**
         * Read from the first two custom bytes of the standard blob response.
         */
        private final int deletedWorkoutCount;

        public BWorkoutDeletionsRsp(StdBlobRsp stdBlobRsp, int deletedWorkoutCount) {
            super(Packet.Type.BWorkoutDeletionsRsp);
            this.stdBlobRsp = stdBlobRsp;
            this.deletedWorkoutCount = deletedWorkoutCount;
        }

        public int getDeletedWorkoutCount() {
            return deletedWorkoutCount;
        }

        public StdBlobRsp getStdBlobRsp() {
            return stdBlobRsp;
        }
    }

    public static class BWorkoutDeletionsReqPart extends BWorkoutPacket implements IBlobPacket {

        /**
         * Every blob accessor forwards to this packet; the wrapper only adds the packet type.
         */
        private final IBlobPacket blobPacket;

        public BWorkoutDeletionsReqPart(IBlobPacket blobPacket) {
            super(Packet.Type.BWorkoutDeletionsReqPart);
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
            return "BWorkoutDeletionsReqPart [" + blobPacket + "]";
        }
    }

    public static BWorkoutDeletionsReq decodeReq(byte[] raw) {
        try {
            Decoder d = new Decoder(raw);
            // Uses format 0, the same as encodeReqParts, so the two layouts agree.
            d.format(0);

            int requestId = d.uint16(); // [0-1]
            int length = d.uint16(); // [2-3]

            // The array is sized from the count field, so a count of 0 yields an empty array and
            // no further bytes are read.
            int[] deletedWorkoutIds = new int[length];
            for (int i = 0; i < length; i++) {
                int deletedWorkoutId = d.uint16(); // [4-5] ...
                deletedWorkoutIds[i] = deletedWorkoutId;
            }
            return new BWorkoutDeletionsReq(requestId, deletedWorkoutIds);

        } catch (Exception e) {
            L.e("decodeDeletionsReq Exception", e);
            e.printStackTrace();
            return null;
        }
    }

    public static BWorkoutDeletionsReqPart decodeReqPart(Decoder d, boolean isBigEndian) {
        IBlobPacket blobPacket = BlobUtils.decodePacketFromRaw(d, true, isBigEndian);
        if (blobPacket == null) {
            L.e("decodeReqPart decodePacketFromRaw FAILED");
            return null;
        } else {
            return new BWorkoutDeletionsReqPart(blobPacket);
        }
    }

    public static BWorkoutDeletionsRsp decodeRsp(Decoder d) {
        StdBlobRsp stdBlobRsp = StdBlobReceiver.decodeStdBlobRsp(d);
        if (stdBlobRsp != null) {
            byte[] customBytes = stdBlobRsp.getCustomBytes();
            Decoder dec = new Decoder(customBytes);
            // The count is the first 16-bit field of the custom bytes, and anything after it is
            // ignored.
            int deletedWorkoutCount = dec.uint16();
            return new BWorkoutDeletionsRsp(stdBlobRsp, deletedWorkoutCount);
        } else {
            L.e("decodeRsp decodeStdBlobRsp FAILED");
            return null;
        }
    }

    public static Array<byte[]> encodeReqParts(int requestId, int[] deletedWorkoutIds, int maxBlobLen) {
        Encoder e = new Encoder();
        // Request ids above 255 keep only their low 8 bits, e.g. 300 becomes 44, and that value is
        // used both in the payload and as the blob id.
        if (requestId > 255) {
            L.e("encodeReqParts invalid requestId", requestId);
            requestId &= 0xff;
        }

        int length = deletedWorkoutIds.length;
        // Counts beyond 65535 are capped so the count fits its 16-bit field, and then only the
        // first 65535 ids are written.
        if (length > 0xffff) {
            L.e("encodeReqParts invalid length", length);
            length = 0xffff;
        }

        e.format(0);
        e.uint16(requestId); // [0-1]
        e.uint16(length); // [2-3]

        for (int i = 0; i < length; i++) {
            int deletedWorkoutId = deletedWorkoutIds[i];
            // Out-of-range ids are replaced by 0xffff rather than dropped, so the written count
            // still matches the number of ids that follow.
            if ((deletedWorkoutId < 0) || (deletedWorkoutId > 0xffff)) {
                L.e("encodeReqParts invalid deletedWorkoutId", deletedWorkoutId);
                deletedWorkoutId = 0xffff;
            }
            e.uint16(deletedWorkoutId); // [4-5] ...
        }

        int opCodeSendCustomBytes = BWorkoutPacket.OpCode.SEND_DELETIONS.getCode();
        int opCodeSendCustomBytesLast = BWorkoutPacket.OpCode.SEND_DELETIONS_LAST.getCode();
        int formatOfReqCustomBytes = 0;

        // maxBlobLen is passed to BlobUtils, which decides how the payload is split across
        // packets.
        return BlobUtils.encodeBlobToPackets(e.toByteArray(), requestId, formatOfReqCustomBytes, opCodeSendCustomBytes, opCodeSendCustomBytesLast, maxBlobLen);
    }

    /**
     * Always reports success; the count goes into the custom bytes that decodeRsp reads back.
     */
    public static StdBlobResult encodeRsp(int deletedWorkoutCount) {
        Encoder e = new Encoder();
        e.uint16(deletedWorkoutCount);
        return new StdBlobResult(StdBlobResultCode.SUCCESS, e.toByteArray());
    }

}
