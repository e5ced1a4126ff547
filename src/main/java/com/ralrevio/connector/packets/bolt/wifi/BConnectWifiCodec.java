/*
 * Handles the connect exchange for a known network. The request is a password sent as blob
 * packets, and the reply is a packet of four uint8 fields. encodeReqParts appends a zero
 * terminator to the password bytes and splits them through BlobUtils under the CONNECT opcode. On
 * the receiving side, decodeReqPart validates each incoming part, and decodeReq turns the
 * reassembled blob into a Req keyed by the blob id. encodeRsp and decodeRsp write and read the
 * reply of opcode, id, sequence and result code.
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
import com.ralrevio.connector.packets.bolt.blob.IBlobPacket;

public abstract class BConnectWifiCodec {

    private final static Logger L = new Logger("BConnectWifiPacket");

//    REQ (sent as blob packets, opcode CONNECT):
//    password (null terminated string)

//    RSP:
//    0 Opcode (BWifiPacket.OpCode.CONNECT)
//    1 blobId(uint8)
//    2 sequence (uint8)
//    3 result (uint8)

    public static
    Req decodeReq(IBlob blob) {
        // The blob id doubles as the network id of the Req, so a blob without one cannot be
        // decoded and yields null.
        Integer blobId = blob.getBlobId();

        if (blobId == null) {
            L.e("decodeReq missing ID");
            return null;
        }

        // Builds the password with the platform default charset, matching the getBytes call in
        // encodeReqParts.
        String password = new String(blob.getData());
        return new Req(blobId, password);
    }

    public static
    IBlobPacket decodeReqPart(Decoder decoder) {
        // Parts lacking a blob id are already dropped here, since decodeReq could not use them.
        IBlobPacket blobPacket = BlobUtils.decodeNullTerminatedPacket(decoder, true);

        if (blobPacket == null) {
            L.e("decodeReqPart decodeNullTerminatedPacket FAILED");
            return null;
        }

        if (blobPacket.getBlobId() == null) {
            L.e("decodeReqPart missing ID");
            return null;
        }

        return blobPacket;
    }

    public static
    Rsp decodeRsp(Decoder decoder) {
        try {
            // Reading starts at the byte after the opcode, so the decoder must already be past it.
            // The first uint8 read is the blob id of the layout and is kept as the network id.
            int wifiNetworkId = decoder.uint8();
            int sequence = decoder.uint8();

            int connectResultCode = decoder.uint8();
            BConnectResult connectResult = BConnectResult.fromCode(connectResultCode);

            if (connectResult == null) {
                L.e("decodeRsp invalid connectResultCode", connectResultCode);
                return null;
            }

            return new Rsp(wifiNetworkId, sequence, connectResult);
        } catch (Exception e) {
            L.e("decodeRsp Exception", e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    public static Array<byte[]> encodeReqParts(int blobId, String password, int maxPacketSizeBytes) {
        Encoder encoder = new Encoder();
        encoder.bytes(password.getBytes());
        encoder.uint8(0);   // Terminate the string

        final byte[] allBlobBytes = encoder.toByteArray();
        // Unlike the hidden variant, the first and last parts share the CONNECT opcode, so packet
        // opcodes alone do not mark the final part.
        final int firstOpcode = BWifiPacket.OpCode.CONNECT.getCode();
        final int lastOpcode = BWifiPacket.OpCode.CONNECT.getCode();
        final Integer blobIdInteger = Integer.valueOf(blobId);
        final int customCode = 0;

        return BlobUtils.encodeBlobToPackets(allBlobBytes, blobIdInteger, customCode, firstOpcode, lastOpcode, maxPacketSizeBytes);
    }

    /**
     * Writes the opcode and then three uint8 values in the order decodeRsp reads them.
     * connectResult must not be null.
     */
    public static byte[] encodeRsp(int blobId, int sequence, BConnectResult connectResult) {
        Encoder encoder = new Encoder();
        encoder.uint8(BWifiPacket.OpCode.CONNECT.getCode());
        encoder.uint8((byte) blobId);
        encoder.uint8(sequence);
        encoder.uint8(connectResult.getCode());
        return encoder.toByteArray();
    }

    public static class Req {

        /**
         * Holds the blob id taken from the request blob, exposed as the network id.
         */
        private final int wifiId;
        private final String password;

        public Req(int wifiId, String password) {
            this.wifiId = wifiId;
            this.password = password;
        }

        public String getPassword() {
            return password;
        }


        public int getWifiNetworkId() {
            return wifiId;
        }

        @Override
        public String toString() {
            return "BConnectWifiPacket.Req " + "[wifiId=" + wifiId + "]";
        }
    }

    public static class Rsp extends BWifiPacket {

//      0 BWifiPacket.OpCode.CONNECT
//      1 blobId id (uint8)
//      2 sequence (uint8)
//      3 result (uint8)

        private final int wifiId;
        private final int sequence;
        private final BConnectResult result;

        /**
         * Private, so Rsp instances come only from decodeRsp.
         */
        private Rsp(int wifiId, int sequence, BConnectResult result) {
            super(Packet.Type.BConnectWifiPacket);
            this.wifiId = wifiId;
            this.sequence = sequence;
            this.result = result;
        }

        public BConnectResult getResult() {
            return result;
        }

        public int getSequence() {
            return sequence;
        }

        public int getWifiNetworkId() {
            return wifiId;
        }

        @Override
        public String toString() {
            return "BConnectWifiPacket.Rsp " + "[wifiId=" + wifiId + ", result=" + result + "]";
        }
    }

}
