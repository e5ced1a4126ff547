/*
 * Builds and parses the notification request of type 8, which carries a name and a details string,
 * both written with stringWithNull. encodeReqParts writes the type byte, then both strings, and
 * wraps them through BlobUtils under the request id. decodeReq is reached from
 * BNotifReqCodec.decodeReq after that type byte has been read.
 */
package com.ralrevio.connector.packets.bolt.notif;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Log;
import com.ralrevio.common.util.Array;
import com.ralrevio.connector.packets.bolt.blob.BlobUtils;

public class BNotifReqAngiCallSentCodec {
    
    public static final String TAG = "BNotifReqAngiCallSentCodec";
    
    public static Req decodeReq(Decoder dec, int blobId, int notifReqType) {
        
        try {
            // Order matters: name is read before details, mirroring encodeReqParts, and swapping
            // either side would exchange the two fields.
            String name    = dec.stringWithNull();
            String details = dec.stringWithNull();
            return new Req(blobId, notifReqType, name, details);
        } catch(Exception e) {
            Log.e(TAG, "decodeReq Exception", e);
            e.printStackTrace();
            return null;
        }
    }

    public static class Req extends BNotifReqCodec.Req {

        public final String name;
        public final String details;

        public Req(int notifReqId, int notifReqType, String name, String details) {
            super(notifReqId, notifReqType);
            this.name = name;
            this.details = details;
        }

        public String getDetails() {
            return details;
        }

        public String getName() {
            return name;
        }
        
        @Override
        public String toString() {
            return "BNotifReqAngiCallSentCodec.Req [notifReqId=" + getNotifReqId() + " type=" + getNotifReqType() + " name=" + name + "]";
        }
    }

    public static Array<byte[]> encodeReqParts(int notifReqId, String name, String details, int maxPartSize) {
        Encoder enc = new Encoder();
        enc.uint8(8);   // notification request type
        // Both strings go straight to the encoder without a null check, unlike BNotifReqMsgCodec,
        // which replaces a null message with an empty one.
        enc.stringWithNull(name);
        enc.stringWithNull(details);
        return BlobUtils.encodeBlobToPackets(enc.toByteArray(), notifReqId, 0, 0, 1, maxPartSize);
    }
}
