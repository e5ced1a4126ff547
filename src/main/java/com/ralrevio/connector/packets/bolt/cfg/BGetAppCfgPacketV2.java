/*
 * Encodes and decodes the request and response of one config exchange identified by a one-byte
 * request id. The encoders prefix the byte 24, while the decoders begin at the request id, so the
 * decoder must already be past that byte. The response adds a status byte where 0 means success.
 * Both parsed messages are built with packet type 270.
 */
package com.ralrevio.connector.packets.bolt.cfg;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Logger;

public class BGetAppCfgPacketV2 {

    public static final Logger L = new Logger("BGetAppCfgPacketV2");

    public static Req decodeReq(Decoder dec) {
        try {
            // Any decoding exception, such as running out of bytes, is caught and logged, and null
            // is returned instead.
            int requestId = dec.uint8();

            return new Req(requestId);
        } catch (Exception e) {
            L.e("decodeReq Exception", e);
            return null;
        }
    }

    public static byte[] encodeReq(int requestId) {
        Encoder enc = new Encoder();
        enc.uint8(24);
        enc.uint8(requestId);
        return enc.toByteArray();
    }

    public static class Req extends BCfgPacket {

        public final int requestId;

        public Req(int requestId) {
            super(270);
            this.requestId = requestId;
        }

        public int getRequestId() {
            return requestId;
        }

        @Override
        public String toString() {
            return "BGetAppCfgPacketV2.Req [requestId=" + requestId + "]";
        }
    }

    public static Rsp decodeRsp(Decoder dec) {
        try {
            int requestId = dec.uint8();
            // Only 0 counts as success; any other status, say 3, decodes as false, while encodeRsp
            // writes 1 for failure.
            boolean success = (dec.uint8() == 0);

            return new Rsp(requestId, success);
        } catch (Exception e) {
            L.e("decodeReq Exception", e);
            return null;
        }
    }

    public static byte[] encodeRsp(int requestId, boolean success) {
        Encoder enc = new Encoder();
        enc.uint8(24);
        enc.uint8(requestId);
        enc.uint8((success) ? 0 : 1);
        return enc.toByteArray();
    }

    public static class Rsp extends BCfgPacket {

        public final int    requestId;
        public final boolean success;

        public Rsp(int requestId, boolean success) {
            super(270);
            this.requestId = requestId;
            this.success = success;
        }

        public int getRequestId() {
            return requestId;
        }

        public boolean isSuccess() {
            return success;
        }

        @Override
        public String toString() {
            return "BGetAppCfgPacketV2.Rsp [requestId=" + requestId + " success=" + success + "]";
        }
    }
}
