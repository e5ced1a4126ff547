/*
 * Mirrors the start-scan packet for stopping a scan. The request is the lone STOP_SCAN opcode, and
 * the reply adds one result byte. decodeRsp begins after the opcode and returns null for an
 * unknown result code or any read exception.
 */
package com.ralrevio.connector.packets.bolt.wifi;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.bolt.BoltWifi.BStopScanResult;
import com.ralrevio.connector.packets.Packet;

public abstract class BStopWifiScanPacket extends BWifiPacket {

    private final static Logger L = new Logger("BStopWifiScanPacket");

//    REQ:
//    0 Opcode (BWifiPacket.OpCode.STOP_SCAN)

//    RSP:
//    0 Opcode (BWifiPacket.OpCode.STOP_SCAN)
//    1 result (uint8)

    private BStopWifiScanPacket() {
        // The enclosing constructor is private, so the nested Rsp is the only subclass. Every
        // instance therefore carries the BStopWifiScanPacket type set here.
        super(Packet.Type.BStopWifiScanPacket);
    }

    public static
    Rsp decodeRsp(Decoder decoder) {
        try {
            int resultCode = decoder.uint8();
            BStopScanResult result = BStopScanResult.fromCode(resultCode);

            if (result == null) {
                L.e("decodeRsp invalid resultCode", resultCode);
                return null;
            }

            return new Rsp(result);
        } catch (Exception e) {
            L.e("decodeRsp Exception", e);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A single byte is enough, since the request carries nothing besides its opcode.
     */
    public static byte encodeReq() {
        return (byte) OpCode.STOP_SCAN.getCode();
    }

    public static byte[] encodeRsp(BStopScanResult result) {
        // Two bytes, opcode and result, so decodeRsp sees just the result once the opcode has been
        // stripped.
        return new byte[]{(byte) OpCode.STOP_SCAN.getCode(), result.getCode()};
    }

    public static class Rsp extends BStopWifiScanPacket {

//      BWifiPacket.OpCode.STOP_SCAN
//      result (uint8)

        private final BStopScanResult result;

        private Rsp(BStopScanResult result) {
            this.result = result;
        }

        public BStopScanResult getResult() {
            return result;
        }

        @Override
        public String toString() {
            return "BStopWifiScanPacket.Rsp [result=" + result + "]";
        }
    }
}
