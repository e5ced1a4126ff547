/*
 * Encodes and decodes a request and response that carry a one-byte request id and an update time,
 * with packet type 304 for both parsed messages. The time is held in milliseconds in memory but
 * sent as a 32-bit count of seconds, so encoders divide by 1000 and decoders multiply back. The
 * encoders prefix the byte 26, which the decoders do not read, so decoding must start just after
 * it.
 */
package com.ralrevio.connector.packets.bolt.cfg;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Log;

public class BGetPoisPacketV2 {

    public static final String TAG = "BGetPoisPacketV2";

    public static Req decodeReq(Decoder dec) {
        try {
            int requestId = dec.uint8();
            // The multiply is done in long arithmetic, so the largest 32-bit value, 4294967295,
            // becomes 4294967295000 ms without overflow.
            long updateTimeSec = dec.uint32();
            long updateTimeMs = updateTimeSec * 1000L;
            return new Req(requestId, updateTimeMs);
        } catch (Exception e) {
            Log.e(TAG, "decodeReq Exception", e);
            return null;
        }
    }

    public static byte[] encodeReq(int requestId, long updateTimeMs) {
        // Integer division drops the sub-second part, so 1500 ms is sent as 1 and decodes back as
        // 1000 ms.
        long updateTimeSec = updateTimeMs / 1000L;
        Encoder enc = new Encoder();
        enc.uint8(26);
        enc.uint8(requestId);
        enc.uint32(updateTimeSec);
        return enc.toByteArray();
    }

    public static class Req extends BCfgPacket {

        public final int  mRequestId;
        public final long mUpdateTimeMs;

        public Req(int requestId, long updateTimeMs) {
            super(304);
            mRequestId = requestId;
            mUpdateTimeMs = updateTimeMs;
        }

        public int getRequestId() {
            return mRequestId;
        }

        public long getUpdateTimeMs() {
            return mUpdateTimeMs;
        }

        @Override
        public String toString() {
            return "BGetPoisPacketV2.Req [reqId=" + mRequestId + " updateTimeMs=" + mUpdateTimeMs + "]";
        }
    }

    public static Rsp decodeRsp(Decoder dec) {
        try {
            int requestId = dec.uint8();
            long updateTimeSec = dec.uint32();
            long updateTimeMs = updateTimeSec * 1000L;
            // The status byte follows the time; 0 decodes as success and every other value as
            // failure, matching encodeRsp writing 0 or 1.
            boolean success = (dec.uint8() == 0);
            return new Rsp(requestId, updateTimeMs, success);
        } catch (Exception e) {
            Log.e(TAG, "decodeReq Exception", e);
            return null;
        }
    }

    public static byte[] encodeRsp(int requestId, long updateTimeMs, boolean success) {
        long updateTimeSec = updateTimeMs / 1000L;
        Encoder enc = new Encoder();
        enc.uint8(26);
        enc.uint8(requestId);
        enc.uint32(updateTimeSec);
        // The field order here (id, time, status) is the order decodeRsp reads them; changing one
        // side without the other misreads every field after the change.
        enc.uint8((success) ? 0 : 1);
        return enc.toByteArray();
    }

    public static class Rsp extends BCfgPacket {

        public final int     mRequestId;
        public final long    mUpdateTimeMs;
        public final boolean mSuccess;

        public Rsp(int requestId, long updateTimeMs, boolean success) {
            super(304);
            mRequestId = requestId;
            mUpdateTimeMs = updateTimeMs;
            mSuccess = success;
        }

        public int getRequestId() {
            return mRequestId;
        }

        public long getUpdateTimeMs() {
            return mUpdateTimeMs;
        }

        public boolean isSuccess() {
            return mSuccess;
        }

        @Override
        public String toString() {
            return "BGetPoisPacketV2.Rsp [reqId=" + mRequestId + " updateTimeMs=" + mUpdateTimeMs + " success=" + mSuccess + "]";
        }
    }
}
