/*
 * Entry point for notification requests that arrive as blobs, plus the matching response.
 * decodeReq takes the first data byte as the request type and the blob id as the request id, then
 * hands the decoder to the codec for that type; types with no payload become a bare Req. The
 * per-type encoders write the same type byte first so this dispatch can find them. Requests and
 * responses alike use packet type 163.
 */
package com.ralrevio.connector.packets.bolt.notif;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Log;
import com.ralrevio.common.util.Array;
import com.ralrevio.connector.packets.bolt.blob.BlobUtils;
import com.ralrevio.connector.packets.bolt.blob.IBlob;

public class BNotifReqCodec {

    public static final String TAG = "BNotifReqCodec";

    public static Req decodeReq(IBlob iBlob) {

        try {
            Decoder dec = new Decoder(iBlob.getData());

            // The type byte is consumed here, so every sub-decoder below starts at its own
            // payload.
            int notifReqType = dec.uint8();

            Integer notifReqId = iBlob.getBlobId();

            // Without a blob id there is no request id to store, so the request is dropped with an
            // error log.
            if (notifReqId == null) {
                Log.e(TAG, "decodeReq no blobId");
                return null;
            }

            // Dispatch on the notification request type code
            switch (notifReqType) {
            // Types 0 to 4 all share the BNotifReqMsgCodec layout; the type value is kept in the
            // Req so callers can still tell them apart.
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                return BNotifReqMsgCodec.decodeReq(dec, notifReqId, notifReqType);
            case 7:
                return BNotifReqAngiCallImminentCodec.decodeReq(dec, notifReqId, notifReqType);
            case 8:
                return BNotifReqAngiCallSentCodec.decodeReq(dec, notifReqId, notifReqType);
            // Types 9 and 11 carry no payload, so a plain Req with only id and type is enough;
            // encodeReqParts below produces exactly this form.
            case 9:
            case 11:
                return new Req(notifReqId, notifReqType);
            case 10:
                return BNotifReqAngiActiveModeStatusCodec.decodeReq(dec, notifReqId, notifReqType);
            // Unknown types such as 5, 6 or 12 return null without any log, unlike the failures
            // above.
            default:
                return null;
            }

        } catch (Exception e) {
            Log.e(TAG, "decodeReq Exception", e);
            e.printStackTrace();
            return null;

        }
    }

    public static class Req extends BNotifPacket {
        public final int notifReqId;
        public final int notifReqType;

        public Req(int notifReqId, int notifReqType) {
            super(163);
            this.notifReqId = notifReqId;
            this.notifReqType = notifReqType;
        }

        public int getNotifReqId() {
            return notifReqId;
        }

        public int getNotifReqType() {
            return notifReqType;
        }
        
        @Override
        public String toString() {
            return "BNotifReqCodec.Req [notifReqId=" + notifReqId + " type=" + notifReqType + "]";
        }
    }

    public static Rsp decodeRsp(Decoder dec) {
        try {
            // Starts at the request id; the leading 0 byte that encodeRsp writes is not read here
            // and must be consumed before this call.
            int sensorNotifReqId = dec.uint8();
            int sequence = dec.uint8();
            int notifReqResult = dec.uint8();
            return new Rsp(sensorNotifReqId, sequence, notifReqResult);
        } catch (Exception e) {
            Log.e(TAG, "decodeRsp Exception", e);
            e.printStackTrace();
            return null;
        }
    }

    public static class Rsp extends BNotifPacket {

        public final int sequence;
        public final int notifReqId;
        public final int notifReqResult;

        public Rsp(int notifReqId, int sequence, int notifReqResult) {
            super(163);
            this.notifReqId = notifReqId;
            this.sequence = sequence;
            this.notifReqResult = notifReqResult;
        }

        public int getNotifReqId() {
            return notifReqId;
        }

        public int getNotifReqResult() {
            return notifReqResult;
        }

        public int getSequence() {
            return sequence;
        }

        @Override
        public String toString() {
            return "BNotifReqCodec.Rsp [notifReqId=" + notifReqId + " seq=" + sequence + " result=" + notifReqResult + "]";
        }
    }

    /**
     * Argument order here is type then id, the reverse of the Req constructor's id then type.
     */
    public static Array<byte[]> encodeReqParts(int notifReqType, int notifReqId, int maxPartSize) {
        Encoder enc = new Encoder();
        enc.uint8(notifReqType);
        return BlobUtils.encodeBlobToPackets(enc.toByteArray(), notifReqId, 0, 0, 1, maxPartSize);
    }

    public static byte[] encodeRsp(int notifReqId, int sequence, int notifReqResult) {
        Encoder enc = new Encoder();
        enc.uint8(0);
        enc.uint8(notifReqId);
        enc.uint8(sequence);
        enc.uint8(notifReqResult);
        return enc.toByteArray();
    }

    @Override
    public String toString() {
        return "BNotifReqCodec";
    }
}
