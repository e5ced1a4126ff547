/*
 * Builds and parses the forget-network exchange. The request names a network id, and the reply
 * repeats that id with a result code. The abstract base holds the id shared by both directions;
 * Req and Rsp extend it, and Rsp adds the result. encodeReq and encodeRsp write the FORGET opcode
 * first, while decodeReq and decodeRsp start after it, so the opcode must be consumed before
 * decoding.
 */
package com.ralrevio.connector.packets.bolt.wifi;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.bolt.BoltWifi.BForgetResult;
import com.ralrevio.connector.packets.Packet;

/**
 * Designed as Req/Rsp style packet where you expect a response to be sent from the peripheral.
 */
public abstract class BForgetWifiPacket extends BWifiPacket {

    private final static Logger L = new Logger("BForgetWifiPacket");

//    REQ:
//    0  Opcode (BWifiPacket.OpCode.FORGET)
//    1  wifiNetworkId (uint8)

//    RSP:
//    0  Opcode (BWifiPacket.OpCode.FORGET)
//    1  wifiNetworkId (uint8)
//    2  result (uint8)

    private final int wifiNetworkId;

    public BForgetWifiPacket(int wifiNetworkId) {
        super(Packet.Type.BForgetWifiPacket);

        this.wifiNetworkId = wifiNetworkId;
    }

    public static
    Req decodeReq(Decoder decoder) {
        try {
            // Any exception while reading is logged and reported as null.
            int wifiNetworkId = decoder.uint8();
            return new Req(wifiNetworkId);
        } catch (Exception e) {
            L.e("decodeReq Exception", e);
            e.printStackTrace();
            return null;
        }
    }

    public static
    Rsp decodeRsp(Decoder decoder) {
        try {
            int wifiNetworkId = decoder.uint8();

            int resultCode = decoder.uint8();
            // An unknown result code rejects the reply with null instead of building a partial
            // Rsp.
            BForgetResult result = BForgetResult.fromCode(resultCode);

            if (result == null) {
                L.e("decodeRsp invalid resultCode", resultCode);
                return null;
            }

            return new Rsp(wifiNetworkId, result);
        } catch (Exception e) {
            L.e("decodeRsp Exception", e);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The id occupies a single uint8, which decodeReq reads back from that one byte.
     */
    public static byte[] encodeReq(int wifiNetworkId) {
        Encoder encoder = new Encoder();
        encoder.uint8(OpCode.FORGET.getCode());
        encoder.uint8(wifiNetworkId);
        return encoder.toByteArray();
    }

    /**
     * Uses the request layout plus a trailing result byte, which decodeRsp reads back. result must
     * not be null.
     */
    public static byte[] encodeRsp(int wifiNetworkId, BForgetResult result) {
        Encoder encoder = new Encoder();
        encoder.uint8(OpCode.FORGET.getCode());
        encoder.uint8(wifiNetworkId);
        encoder.uint8(result.getCode());
        return encoder.toByteArray();
    }

    public int getWifiNetworkId() {
        return wifiNetworkId;
    }

    public static class Req extends BForgetWifiPacket {

//      Opcode (BWifiPacket.OpCode.FORGET)
//      wifiNetworkId (uint8)

        public Req(int wifiNetworkId) {
            super(wifiNetworkId);
        }

        @Override
        public String toString() {
            return "BForgetWifiPacket.Req [wifiNetworkId=" + getWifiNetworkId() + "]";
        }
    }

    public static class Rsp extends BForgetWifiPacket {
//      Opcode (BWifiPacket.OpCode.FORGET)
//      wifiNetworkId (uint8)
//      result (uint8)

        private final BForgetResult result;

        /**
         * Private, so replies are created only through decodeRsp, while Req has a public
         * constructor.
         */
        private Rsp(int wifiNetworkId, BForgetResult result) {
            super(wifiNetworkId);
            this.result = result;
        }

        public BForgetResult getResult() {
            return result;
        }

        @Override
        public String toString() {
            return "BForgetWifiPacket.Rsp [wifiNetworkId=" + getWifiNetworkId() + ", result=" + result + "]";
        }
    }

}
