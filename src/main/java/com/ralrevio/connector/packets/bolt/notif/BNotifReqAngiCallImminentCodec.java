/*
 * Builds and parses the notification request of type 7, whose payload is a single time. The
 * encoder writes the type byte and the time, then wraps the bytes with BlobUtils under the request
 * id. BNotifReqCodec.decodeReq reads the type byte back and calls decodeReq here, which rebuilds
 * the time in milliseconds.
 */
package com.ralrevio.connector.packets.bolt.notif;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.datatypes.TimeInstant;
import com.ralrevio.common.log.Log;
import com.ralrevio.common.util.Array;
import com.ralrevio.connector.packets.bolt.blob.BlobUtils;

public class BNotifReqAngiCallImminentCodec {
    
    public static final String TAG = "BNotifReqAngiCallImminentCodec";
    
    public static Req decodeReq(Decoder dec, int blobId, int notifReqType) {
        try {
            // Uses the same 32-bit seconds form that encodeReqParts writes, so the time round-trips
            // through one format. Any failure returns null.
            long timeMs = dec.timeInstantSec32().asMs();
            return new Req(blobId, notifReqType, timeMs);
        } catch(Exception e) {
            Log.e(TAG, "decodeReq Exception", e);
            e.printStackTrace();
            return null;
        }
    }

    public static class Req extends BNotifReqCodec.Req {

        public final long timeMs;

        /**
         * notifReqId is the blob id the request arrived under, which decodeReq passes in as
         * blobId.
         */
        public Req(int notifReqId, int notifReqType, long timeMs) {
            super(notifReqId, notifReqType);
            this.timeMs = timeMs;
        }

        @Override
        public long getTimeMs() {
            return timeMs;
        }
        
        @Override
        public String toString() {
            return "BNotifReqAngiCallImminentCodec.Req [notifReqId=" + getNotifReqId() + " type=" + getNotifReqType() + " timeMs=" + timeMs + "]";
        }
    }

    public static Array<byte[]> encodeReqParts(int notifReqId, int maxPartSize, long timeMs) {
        Encoder enc = new Encoder();
        // The type byte 7 must come first, because BNotifReqCodec.decodeReq dispatches on it
        // before this payload is read.
        enc.uint8(7);   // notification request type
        enc.timeInstantSec32(TimeInstant.fromMs(timeMs));
        return BlobUtils.encodeBlobToPackets(enc.toByteArray(), notifReqId, 0, 0, 1, maxPartSize);
    }
}
