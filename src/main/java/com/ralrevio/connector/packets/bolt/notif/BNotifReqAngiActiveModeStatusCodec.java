/*
 * Builds and parses the notification request of type 10, whose payload after the type byte is one
 * status byte. encodeReqParts writes the type and status and passes them to BlobUtils with the
 * request id as blob id. BNotifReqCodec.decodeReq reads the type byte and calls decodeReq here
 * with the decoder positioned at the status.
 */
package com.ralrevio.connector.packets.bolt.notif;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Log;
import com.ralrevio.common.util.Array;
import com.ralrevio.connector.packets.bolt.blob.BlobUtils;

public class BNotifReqAngiActiveModeStatusCodec {
    
    public static final String TAG = "BNotifReqAngiActiveModeStatusCodec";
    
    public static Req decodeReq(Decoder dec, int blobId, int notifReqType) {
        try {
            // A missing byte throws inside the try, and the exception is logged and turned into
            // null instead of a Req.
            int status = dec.uint8();
            return new Req(blobId, notifReqType, status);
        } catch(Exception e) {
            Log.e(TAG, "decodeReq Exception", e);
            e.printStackTrace();
            return null;
        }
    }

    public static class Req extends BNotifReqCodec.Req {

        public final int status;

        public Req(int notifReqId, int notifReqType, int status) {
            super(notifReqId, notifReqType);
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        @Override
        public String toString() {
            return "BNotifReqAngiActiveModeStatusCodec.Req [notifReqId=" + getNotifReqId() + " type=" + getNotifReqType() + " status=" + status
                    + "]";
        }
    }

    public static Array<byte[]> encodeReqParts(int notifReqId, int status, int maxPartSize) {
        Encoder enc = new Encoder();
        enc.uint8(10);   // notification request type
        enc.uint8(status);
        // The type byte 10 must stay first, because BNotifReqCodec.decodeReq dispatches on it
        // before this status is read.
        return BlobUtils.encodeBlobToPackets(enc.toByteArray(), notifReqId, 0, 0, 1, maxPartSize);
    }
}
