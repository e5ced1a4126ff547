/*
 * Carries a hidden-network connect request, made of an ssid and a password, over the blob
 * transport, and decodes the standard blob reply. encodeReqParts serialises both strings and hands
 * them to BlobUtils, which splits them into packets tagged with a first and a last opcode.
 * decodeReq takes the rebuilt blob and reads the strings back into a Req. The reply travels the
 * other way: encodeRsp wraps a connect result as the custom data of a successful StdBlobResult,
 * and decodeRsp unpacks it into an Rsp.
 */
package com.ralrevio.connector.packets.bolt.wifi;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.common.util.Array;
import com.ralrevio.connector.capabilities.bolt.BoltWifi.BConnectResult;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.bolt.blob.BlobUtils;
import com.ralrevio.connector.packets.bolt.blob.IBlob;
import com.ralrevio.connector.packets.bolt.blob.StdBlobReceiver;
import com.ralrevio.connector.packets.bolt.blob.StdBlobResult;
import com.ralrevio.connector.packets.bolt.blob.StdBlobResultCode;
import com.ralrevio.connector.packets.bolt.blob.StdBlobRsp;

public abstract class BConnectHiddenWifiCodec {

	private static final Logger L = new Logger("BConnectHiddenWifiCodec");

//    REQ (sent as blob packets, opcodes CONNECT_HIDDEN / CONNECT_HIDDEN_LAST):
//    ssid (null terminated string)
//    password (null terminated string)

//    RSP:
//    standard blob response, custom data = connect result code (uint8)

    public static Req decodeReq(IBlob blob) {
        // Reads the ssid and then the password as null-terminated strings, the same order
        // encodeReqParts writes them. A malformed blob yields null rather than an exception.
        try {
            Decoder decoder = new Decoder(blob.getData());

            String ssid = decoder.stringWithNull();
            String password = decoder.stringWithNull();

            return new Req(ssid, password);
        } catch (Exception e) {
            L.e("decodeReq Exception", e);
            e.printStackTrace();
            return null;
        }
    }

    public static Rsp decodeRsp(Decoder decoder) {
        StdBlobRsp stdBlobRsp = StdBlobReceiver.decodeStdBlobRsp(decoder);

        if (stdBlobRsp == null) {
            L.e("decodeRsp decodeStdBlobRsp FAILED");
            return null;
        }

        BConnectResult connectResult = null;

        // The connect result is read only when the blob layer reports success. On any other code
        // the Rsp is still returned with a null connect result, so callers must check the
        // StdBlobRsp first.
        if (stdBlobRsp.getStdBlobResultCode().success()) {
            // BConnectResult custom data = error code
            Decoder dataDecoder = new Decoder(stdBlobRsp.getCustomBytes());

            int connectResultCode = dataDecoder.uint8();
            connectResult = BConnectResult.fromCode(connectResultCode);

            // An unrecognised result byte rejects the whole response, not just the result field.
            if (connectResult == null) {
                L.e("decodeRsp invalid connectResultCode", connectResultCode);
                return null;
            }
        }

        return new Rsp(stdBlobRsp, connectResult);
    }

    /**
     * Each part is capped at maxPacketSizeBytes. CONNECT_HIDDEN is passed as the first opcode and
     * CONNECT_HIDDEN_LAST as the last, and the custom code is fixed at zero.
     */
    public static Array<byte[]> encodeReqParts(int blobId, String ssid, String password, int maxPacketSizeBytes) {
        Encoder encoder = new Encoder();
        encoder.stringWithNull(ssid);
        encoder.stringWithNull(password);

        final byte[] allBlobBytes = encoder.toByteArray();
        final int firstOpcode = BWifiPacket.OpCode.CONNECT_HIDDEN.getCode();
        final int lastOpcode = BWifiPacket.OpCode.CONNECT_HIDDEN_LAST.getCode();
        final Integer blobIdInteger = Integer.valueOf(blobId);
        final int customCode = 0;

        return BlobUtils.encodeBlobToPackets(allBlobBytes, blobIdInteger, customCode, firstOpcode, lastOpcode, maxPacketSizeBytes);
    }

    /**
     * Always reports SUCCESS at the blob level and puts the connect result code into a single
     * uint8 of custom data, which is what decodeRsp reads back. connectResult must not be null.
     */
    public static StdBlobResult encodeRsp(BConnectResult connectResult) {
        // BConnectResult - error code to return as custom data
        Encoder encoder = new Encoder();
        encoder.uint8(connectResult.getCode());
        return new StdBlobResult(StdBlobResultCode.SUCCESS, encoder.toByteArray());
    }

    public static class Req {

        private final String password;
        private final String ssid;

        public Req(String ssid, String password) {
            this.ssid = ssid;
            this.password = password;
        }

        public String getPassword() {
            return password;
        }


        public String getSsid() {
            return ssid;
        }

        /**
         * Prints only the ssid, so the password stays out of logged output.
         */
        @Override
        public String toString() {
            return "BConnectHiddenWifiCodec.Req [" + ssid + "]";
        }
    }

    public static class Rsp extends BWifiPacket {

        // Standard blob response
        // custom data: connect result code (uint8)

        private final
        StdBlobRsp stdBlobRsp;
        private final BConnectResult connectResult;

        public Rsp(StdBlobRsp stdBlobRsp, BConnectResult connectResult) {
            super(Packet.Type.BConnectHiddenWifiRsp);
            this.stdBlobRsp = stdBlobRsp;
            this.connectResult = connectResult;
        }

        public
        BConnectResult getConnectResult() {
            return connectResult;
        }

        public StdBlobRsp getStdBlobRsp() {
            return stdBlobRsp;
        }

        @Override
        public String toString() {
            return "BConnectHiddenWifiCodec.Rsp " + "[stdBlobRsp=" + stdBlobRsp + " connectResult=" + connectResult + "]";
        }
    }
}
