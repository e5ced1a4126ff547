/*
 * Handles the V2 workout data request. CruxBoltWorkoutDataReq builds and parses the request body
 * itself. This code splits the encoded request into blob packet parts for sending and wraps the
 * standard blob reply in BWorkoutDataV2ReqRsp, returning null if that reply does not decode.
 */
package com.ralrevio.connector.packets.bolt.workout;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.log.Log;
import com.ralrevio.common.util.Array;
import com.ralrevio.connector.packets.bolt.blob.BlobUtils;
import com.ralrevio.connector.packets.bolt.blob.StdBlobReceiver;
import com.ralrevio.connector.packets.bolt.blob.StdBlobRsp;
import com.ralrevio.crux.codecs.bolt.CruxBoltWorkoutDataReq;

public class BWorkoutDataV2ReqCodec {
    public static final String TAG = "BWorkoutDataV2ReqCodec";

    /**
     * Returns null, after logging, if CruxBoltWorkoutDataReq throws while parsing the bytes.
     */
    public static CruxBoltWorkoutDataReq decodeReq(byte[] data) {
        try {
            return CruxBoltWorkoutDataReq.fromData(data);
        } catch (Exception e) {
            Log.e("decodeReq Exception", e);
            e.printStackTrace();
            return null;
        }
    }

    public static BWorkoutDataV2ReqRsp decodeRsp(Decoder decoder) {
        final StdBlobRsp stdBlobRsp = StdBlobReceiver.decodeStdBlobRsp(decoder);

        if (stdBlobRsp == null) {
            Log.e(TAG, "decodeRsp decodeStdBlobRsp FAILED");
            return null;
        }

        return new BWorkoutDataV2ReqRsp(stdBlobRsp);
    }

    public static class BWorkoutDataV2ReqRsp extends BWorkoutPacket {

        public final StdBlobRsp mStdBlobRsp;

        public BWorkoutDataV2ReqRsp(StdBlobRsp stdBlobRsp) {
            super(322);
            mStdBlobRsp = stdBlobRsp;
        }

        @Override
        public String toString() {
            return "BWorkoutDataV2ReqRsp";
        }
    }

    public static Array<byte[]> encodeReqParts(int reqId, CruxBoltWorkoutDataReq req, int maxPacketSize) {

        // Keeps only the low byte of the id, so 257 is sent as 1.
        if (reqId > 255) {
            Log.e("encodeReqParts invalid requestId", reqId);
            reqId = reqId & 0xff; // roll-over back to zero.
        }

        byte[] data = req.encode();

        // An encode failure yields an empty list rather than null, so a caller iterating the
        // result simply sends nothing.
        if (data == null) {
            Log.e(TAG, "encodeReqParts encode FAILED");
            return new Array<>();
        }

        return BlobUtils.encodeBlobToPackets(data, Integer.valueOf(reqId), 0,
                17,
                18,
                maxPacketSize);
    }
}
