/*
 * Same wire layout as BGetPoisPacketV2 but with leading byte 27 and packet type 305: a one-byte
 * request id, a 32-bit seconds timestamp and, in the response only, a status byte. Decoders start
 * after the leading byte and return null on any exception. Times are converted between
 * milliseconds and seconds at the encode and decode boundary.
 */
package com.ralrevio.connector.packets.bolt.cfg;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Log;

public class BGetRoutesPacketV2 {

    public static final String TAG = "BGetRoutesPacketV2";

    public static Req decodeReq(Decoder dec) {
        try {
            int requestId = dec.uint8();
            long updateTimeSec = dec.uint32();
            // Seconds are scaled to milliseconds with a long multiply, so a wire value of 60
            // yields 60000.
            long updateTimeMs = updateTimeSec * 1000L;
            return new Req(requestId, updateTimeMs);
        } catch (Exception e) {
            Log.e(TAG, "decodeReq Exception", e);
            return null;
        }
    }

    public static byte[] encodeReq(int requestId, long updateTimeMs) {
        // Dividing truncates toward zero, so 2999 ms is sent as 2 seconds and comes back as 2000
        // ms; callers comparing times after a round trip must expect whole seconds.
        long updateTimeSec = updateTimeMs / 1000L;
        Encoder enc = new Encoder();
        enc.uint8(27);
        enc.uint8(requestId);
        enc.uint32(updateTimeSec);
        return enc.toByteArray();
    }

    public static class Req extends BCfgPacket {

        public final int  mRequestId;
        public final long mUpdateTimeMs;

        /**
         * Req and Rsp are both created with packet type 305, so the type alone does not tell them
         * apart.
         */
        public Req(int requestId, long updateTimeMs) {
            super(305);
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
            return "BGetRoutesPacketV2.Req [reqId=" + mRequestId + " updateTimeMs=" + mUpdateTimeMs + "]";
        }
    }

    public static Rsp decodeRsp(Decoder dec) {
        try {
            int requestId = dec.uint8();
            long updateTimeSec = dec.uint32();
            long updateTimeMs = updateTimeSec * 1000L;
            // Read after the timestamp; only 0 means success.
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
        enc.uint8(27);
        enc.uint8(requestId);
        enc.uint32(updateTimeSec);
        // Writes 0 for success and 1 for failure; decodeRsp treats only 0 as success.
        enc.uint8((success) ? 0 : 1);
        return enc.toByteArray();
    }

    public static class Rsp extends BCfgPacket {

        public final int     mRequestId;
        public final long    mUpdateTimeMs;
        public final boolean mSuccess;

        public Rsp(int requestId, long updateTimeMs, boolean success) {
            super(305);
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
            return "BGetRoutesPacketV2.Rsp [reqId=" + mRequestId + " updateTimeMs=" + mUpdateTimeMs + " success=" + mSuccess + "]";
        }
    }
}
