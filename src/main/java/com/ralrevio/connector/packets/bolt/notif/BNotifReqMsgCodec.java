/*
 * Builds and parses the text notification requests of types 0 to 4, whose payload is one string
 * written with stringWithLen. The caller chooses the type, which is written first, and
 * BNotifReqCodec.decodeReq reads it back before calling decodeReq here.
 */
package com.ralrevio.connector.packets.bolt.notif;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Log;
import com.ralrevio.common.util.Array;
import com.ralrevio.connector.packets.bolt.blob.BlobUtils;

public class BNotifReqMsgCodec {
    
    public static final String TAG = "BNotifReqMsgCodec";
    
    public static Req decodeReq(Decoder dec, int notifReqId, int notifReqType) {
        try {
            // Any read failure is logged and turns into null rather than a Req with a partial
            // message.
            String msg = dec.stringWithLen();
            return new Req(notifReqId, notifReqType, msg);
        } catch(Exception e) {
            Log.e(TAG, "decodeReq Exception", e);
            e.printStackTrace();
            return null;
        }
    }

    public static class Req extends BNotifReqCodec.Req {

        public final String msg;

        public Req(int notifReqId, int notifReqType, String msg) {
            super(notifReqId, notifReqType);
            this.msg = msg;
        }

        public String getMsg() {
            return msg;
        }
        
        @Override
        public String toString() {
            return "BNotifReqMsgCodec.Req [notifReqId=" + getNotifReqId() + " type=" + getNotifReqType() + " msg=" + msg + "]";
        }
    }

    public static Array<byte[]> encodeReqParts(int notifReqType, int notifReqId, String msg, int maxPartSize) {
        // A null message is sent as an empty string, so the receiver gets "" rather than null, and
        // null and "" look the same after a round trip.
        if (msg == null) msg = "";
        Encoder enc = new Encoder();
        enc.uint8(notifReqType);
        enc.stringWithLen(msg);
        return BlobUtils.encodeBlobToPackets(enc.toByteArray(), notifReqId, 0, 0, 1, maxPartSize);
    }
}
