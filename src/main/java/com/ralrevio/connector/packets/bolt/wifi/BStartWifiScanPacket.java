/*
 * Encodes the start-scan request, which is the bare START_SCAN opcode, and the two-byte reply
 * carrying a scan result code. decodeRsp reads only the result byte, so the decoder must already
 * be past the opcode. It maps unknown codes and read failures to null.
 */
package com.ralrevio.connector.packets.bolt.wifi;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.bolt.BoltWifi.BStartScanResult;
import com.ralrevio.connector.packets.Packet;

public abstract class BStartWifiScanPacket extends BWifiPacket {

    private final static Logger L = new Logger("BStartWifiScanPacket");

//    REQ:
//    0 Opcode (BWifiPacket.OpCode.START_SCAN)

//    RSP:
//    0 Opcode (BWifiPacket.OpCode.START_SCAN)
//    1 result (uint8)

    private BStartWifiScanPacket() {
        super(Packet.Type.BStartWifiScanPacket);
    }

    public static
    Rsp decodeRsp(Decoder decoder) {
        try {
            int resultCode = decoder.uint8();
            BStartScanResult result = BStartScanResult.fromCode(resultCode);

            if (result == null) {
                L.e("decodeRsp invalid resultCode", resultCode);
                return null;
            }

            return new Rsp(result);
        } catch (Exception e) {
            L.e("decodeReq Exception", e);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns one byte rather than an array, because the request has no payload after the opcode.
     */
    public static byte encodeReq() {
        return (byte) OpCode.START_SCAN.getCode();
    }

    public static byte[] encodeRsp(BStartScanResult result) {
        // Puts the opcode and then the result code, matching what decodeRsp expects once the
        // opcode is consumed.
        return new byte[]{(byte) OpCode.START_SCAN.getCode(), result.getCode()};
    }

    public static class Rsp extends BStartWifiScanPacket {

//      BWifiPacket.OpCode.START_SCAN
//      result (uint8)

        private final BStartScanResult result;

        private Rsp(BStartScanResult result) {
            this.result = result;
        }

        public BStartScanResult getResult() {
            return result;
        }

        @Override
        public String toString() {
            return "BStartWifiScanPacket.Rsp [result=" + result + "]";
        }
    }
}
