/*
 * Packs V2 workout data into blob packet parts and unpacks incoming parts and the response.
 * encodeParts splits a caller-supplied byte array with BlobUtils. decodeReqPart wraps each
 * incoming part in BWorkoutDataV2Part, and decodeRsp wraps a decoded standard blob response in
 * BWorkoutDataV2Rsp. Neither decoder throws; both log and return null when the lower layer fails.
 */
package com.ralrevio.connector.packets.bolt.workout;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.log.Log;
import com.ralrevio.common.util.Array;
import com.ralrevio.connector.packets.bolt.blob.BlobUtils;
import com.ralrevio.connector.packets.bolt.blob.IBlobPacket;
import com.ralrevio.connector.packets.bolt.blob.StdBlobReceiver;
import com.ralrevio.connector.packets.bolt.blob.StdBlobRsp;

/**
 * Workout data V2 payloads are sent as multiple blob packet parts; the response is a standard blob response.
 */
public class BWorkoutDataV2Codec {
    public static final String TAG = "BWorkoutDataV2Codec";

    public static BWorkoutDataV2Part decodeReqPart(Decoder decoder, boolean hasHeader) {
        final IBlobPacket blobPacket = BlobUtils.decodePacketFromRaw(decoder, true, hasHeader);

        if (blobPacket == null) {
            Log.e(TAG, "decodeReqPart decodePacketFromRaw FAILED");
            return null;
        }

        return new BWorkoutDataV2Part(blobPacket);
    }

    /**
     * Carries one received part unchanged; getBlobPacket returns it as decoded.
     */
    public static class BWorkoutDataV2Part extends BWorkoutPacket {

        public final IBlobPacket mBlobPacket;

        public BWorkoutDataV2Part(IBlobPacket blobPacket) {
            super(319);
            mBlobPacket = blobPacket;
        }

        public IBlobPacket getBlobPacket() {
            return mBlobPacket;
        }

        @Override
        public String toString() {
            return "BWorkoutDataV2Part";
        }
    }

    public static BWorkoutDataV2Rsp decodeRsp(Decoder decoder) {
        final StdBlobRsp stdBlobRsp = StdBlobReceiver.decodeStdBlobRsp(decoder);

        if (stdBlobRsp == null) {
            Log.e(TAG, "decodeRsp decodeStdBlobRsp FAILED");
            return null;
        }

        return new BWorkoutDataV2Rsp(stdBlobRsp);
    }

    /**
     * The wrapped response has no getter, so callers read mStdBlobRsp directly.
     */
    public static class BWorkoutDataV2Rsp extends BWorkoutPacket {

        public final StdBlobRsp mStdBlobRsp;

        public BWorkoutDataV2Rsp(StdBlobRsp stdBlobRsp) {
            super(320);
            mStdBlobRsp = stdBlobRsp;
        }

        @Override
        public String toString() {
            return "BWorkoutDataV2Rsp";
        }
    }

    public static Array<byte[]> encodeParts(int reqId, byte[] blobData, int maxPacketSize) {

        // The id must fit in one byte. Larger values are logged and keep only their low 8 bits, so
        // 256 becomes 0 and 300 becomes 44.
        if (reqId > 255) {
            Log.e(TAG, "encodeReqParts invalid requestId", reqId);
            reqId = reqId & 0xff; // roll-over back to zero.
        }

        return BlobUtils.encodeBlobToPackets(blobData, Integer.valueOf(reqId), 0,
                20,
                21,
                maxPacketSize);
    }
}
