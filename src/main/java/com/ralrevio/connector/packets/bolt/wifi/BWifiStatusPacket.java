/*
 * Encodes and decodes the five-byte Wi‑Fi state message: opcode, a flags byte, a hardware state
 * code, a connection state code and a signal level. Rsp holds the decoded values and writes them
 * back with encodeRsp. decodeRsp is called after BWifiPacket.create has already consumed the
 * opcode byte, so it starts reading at byte 1. A request is only the single opcode byte returned
 * by encodeReq.
 */
package com.ralrevio.connector.packets.bolt.wifi;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.intents.WifiIntentListener.WifiConnectionState;
import com.ralrevio.common.intents.WifiIntentListener.WifiState;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.packets.Packet;

public abstract class BWifiStatusPacket extends BWifiPacket {

    private static final Logger L = new Logger("BWifiStatusPacket");

    /**
     * Bit masks within the flags byte; both may be set at once.
     */
    private static final int FLAG_SCANNING = 0x01;
    private static final int FLAG_ALLOWED = 0x02;

    /**
     * Private so that only the nested Rsp can extend this class.
     */
    private BWifiStatusPacket() {
        super(Packet.Type.BWifiStatusPacket);
    }

    public static class Rsp extends BWifiStatusPacket {

        private final boolean isAllowed;

        private final WifiState hwState;
        private final WifiConnectionState connState;
        private final boolean isScanning;
        /**
         * Carried in a single unsigned byte on the wire, so decoded values range from 0 to 255.
         */
        private final int level;

        public Rsp(boolean isAllowed, WifiState state, WifiConnectionState connState, boolean isScanning, int level) {
            this.isAllowed = isAllowed;
            this.hwState = state;
            this.connState = connState;
            this.isScanning = isScanning;
            this.level = level;
        }

        public byte[] encodeRsp() {
            // Addition works as a bitwise OR here because the two masks share no bits, e.g.
            // scanning and allowed give 1 + 2 = 3.
            int flags = 0;
            flags += isScanning ? FLAG_SCANNING : 0;
            flags += isAllowed ? FLAG_ALLOWED : 0;

            Encoder e = new Encoder();
            e.uint8(OpCode.WIFI_STATE.getCode()); // byte 0
            e.uint8(flags); // byte 1
            // hwState and connState must be non-null or getCode throws; decodeRsp never builds an
            // Rsp with either of them null.
            e.uint8(hwState.getCode()); // byte 2
            e.uint8(connState.getCode()); // byte 3
            // byte 4
            e.uint8(level);
            return e.toByteArray();
        }

        public WifiConnectionState getConnectionState() {
            return connState;
        }

        public WifiState getState() {
            return hwState;
        }

        public boolean isAllowed() {
            return isAllowed;
        }

        public boolean isScanning() {
            return isScanning;
        }

        public int signalLevel() {
            return level;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("BWifiStatusPacket.Rsp [isAllowed=");
            sb.append(isAllowed);
            sb.append(", connState=");
            sb.append(connState);
            sb.append(", hwState=");
            sb.append(hwState);
            sb.append(", isScanning=");
            sb.append(isScanning);
            sb.append(", level=");
            sb.append(level);
            sb.append("]");
            return sb.toString();
        }
    }

    /**
     * Returns a single byte rather than an array, because the request carries no payload after the
     * opcode.
     */
    public static byte encodeReq() {
        return (byte) OpCode.WIFI_STATE.getCode();
    }

    public static BWifiStatusPacket decodeRsp(Decoder d) {
        // byte 0 is OpCode.WIFI_STATE

        try {
            final int flags = d.uint8(); // byte 1
            final int hwState = d.uint8(); // byte 2
            final int connState = d.uint8(); // byte 3
            final int level = d.uint8(); // byte 4

            // Masks 2 and 1 are FLAG_ALLOWED and FLAG_SCANNING, so flags 0x03 sets both, and any
            // other bits are ignored.
            final boolean isAllowed = (flags & 2) > 0;
            final boolean isScanning = (flags & 1) > 0;
            final WifiState decodedHwState = WifiState.fromCode(hwState);
            // An unlisted state code fails the whole message rather than producing a partial Rsp.
            if (decodedHwState == null) {
                L.e("decodeRsp invalid hwStateCode", hwState);
                return null;
            }
            final WifiConnectionState decodedConnectionState = WifiConnectionState.fromCode(connState);
            if (decodedConnectionState == null) {
                L.e("decodeRsp invalid connStateCode", connState);
                return null;
            }
            return new Rsp(isAllowed, decodedHwState, decodedConnectionState, isScanning, level);

        } catch (Exception e) {
            L.e("decode Exception", e);
            e.printStackTrace();
            return null;
        }
    }
}
