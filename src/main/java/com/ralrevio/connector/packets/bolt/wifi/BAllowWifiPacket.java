/*
 * Encodes and decodes the wifi allow packet. Its request and response share one layout: the ALLOW
 * opcode followed by a single boolean. encodeReqRsp builds the bytes for either direction, and
 * decodeReqRsp turns received bytes back into an immutable packet holding the flag.
 */
package com.ralrevio.connector.packets.bolt.wifi;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.packets.Packet;

public class BAllowWifiPacket extends BWifiPacket {

    private final static Logger L = new Logger("BAllowWifiPacket");

//    REQ:
//    0  Opcode (BWifiPacket.OpCode.ALLOW)
//    1  allowed (bool)

//    RSP:
//    0  Opcode (BWifiPacket.OpCode.ALLOW)
//    1  allowed (bool)

    private final boolean allowed;

    private BAllowWifiPacket(boolean allowed) {
        super(Packet.Type.BAllowWifiPacket);
        this.allowed = allowed;
    }

    /**
     * Only the boolean is read, so the decoder must already be past the opcode. Any exception
     * while decoding is logged and turned into null.
     */
    public static BAllowWifiPacket decodeReqRsp(Decoder decoder) {
        try {
            boolean allowed = decoder.bool();

            return new BAllowWifiPacket(allowed);
        } catch (Exception e) {
            L.e("decodeRsp Exception", e);
            e.printStackTrace();
            return null;
        }
    }

    public static byte[] encodeReqRsp(boolean allowed) {
        Encoder encoder = new Encoder();
        encoder.uint8(OpCode.ALLOW.getCode());
        encoder.bool(allowed);
        return encoder.toByteArray();
    }

    public boolean isAllowed() {
        return allowed;
    }

    @Override
    public String toString() {
        return "BAllowWifiPacket [allowed=" + allowed + "]";
    }
}
