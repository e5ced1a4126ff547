/*
 * Parses an incoming DCP message. create reads a one-byte op code, copies the rest of the decoder
 * as the payload, and passes it to the packet class for that code or, for responses, to
 * DCPR_Packet.create. The op code enum maps each code to its constant through a lookup table built
 * once when the enum loads. Unknown or unhandled codes are logged and yield null, so callers must
 * check the result.
 */
package com.ralrevio.connector.packets.dcp;

import android.util.SparseArray;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.dcp.response.DCPR_Packet;
import com.ralrevio.connector.packets.dcp.response.DCPR_PageIndexPacket;

public abstract class DCP_Packet extends Packet {
    private static final Logger L = new Logger("DCP_Packet");

    /**
     * Constants are listed out of numeric order, so the value sent is the declared code from
     * getCode, not the position.
     */
    public enum DCP_OpCode {
        // @formatter:off
        NULL(0x00),
        RESPONSE(0x09),
        DISPLAY_STATE(0x01),
        GET_DISPLAY_STATE(0x04),
        SET_BACKLIGHT(0x02),
        GET_BACKLIGHT(0x05),
        SET_PAGE(0x03),
        GET_PAGE(0x06),
        SET_DATE(0x07),
        GET_DATE(0x08),
        SET_COLOR_INVERTED(0x0A),
        GET_COLOR_INVERTED(0x0B),
        GET_CONFIG_VERSIONS(0x0C),
        SET_AUTO_PAGE_SCROLL(0x0D),
        SET_DATE_DISPLAY_OPTIONS(0x0E),
        GET_DATE_DISPLAY_OPTIONS(0x0F),
        SET_SLEEP_ON_DISCONNECT(0x10),
        GET_SLEEP_ON_DISCONNECT(0x11),
        PLAY_SOUND(0x12),
        SET_NOTIFICATION_DISPLAY(0x13),
        GET_NOTIFICATION_DISPLAY(0x14);
        // @formatter:on

        private static final SparseArray<DCP_OpCode> CODE_LOOKUP = new SparseArray<DCP_Packet.DCP_OpCode>();

        static {
            // Runs in the enum's static initializer after every constant exists, so values() is
            // complete here.
            for (DCP_OpCode v : DCP_OpCode.values()) CODE_LOOKUP.put(v.getCode(), v);
        }

        /**
         * Returns null for any code with no constant, because SparseArray.get returns null for a
         * missing key.
         */
        public static DCP_OpCode fromCode(int code) {
            return CODE_LOOKUP.get(code);
        }

        private final byte code;

        DCP_OpCode(int code) {
            this.code = (byte) code;
        }

        public byte getCode() {
            return code;
        }
    }

    public DCP_Packet(Type type) {
        super(type);
    }

    public static DCP_Packet create(Decoder decoder) {
        // Each case below receives only the bytes after the op code.
        final DCP_OpCode opCode = DCP_OpCode.fromCode(decoder.uint8());
        final byte[] remaining = decoder.copyRemaining();
        if (opCode == null) {
            L.e("create unexpected DCP op code", opCode);
            return null;
        }
        switch (opCode) {
            case DISPLAY_STATE:
                return new DCP_DisplayStatePacket(remaining);
            case SET_PAGE:
                // A SET_PAGE message is turned straight into a successful page index response.
                return new DCPR_PageIndexPacket(remaining, 1, DCPR_Packet.DCPR_RspCode.SUCCESS);
            case RESPONSE:
                return DCPR_Packet.create(remaining);
            default:
                L.e("create unexpected DCP op code", opCode);
                return null;
        }
    }

}
