/*
 * Decodes an incoming Connection Confirm command, which carries a connection id and the result of
 * the access prompt. It extends Packet directly rather than WCCP_Packet, and WCCP_Packet.create
 * builds it only after checking that at least two bytes follow the opcode.
 */
package com.ralrevio.connector.packets.wccp;

import android.util.SparseArray;

import com.ralrevio.common.codecs.Decode;
import com.ralrevio.connector.packets.Packet;

public class WCCP_ConnectionConfirmPacket extends Packet {

    private final int    connectionId;

    private final Result result;

    /**
     * data must hold at least two bytes or indexing throws; byte 0 is the connection id and byte 1
     * the result, so {0x05, 0x02} gives id 5 with USER_REJECT.
     */
    public WCCP_ConnectionConfirmPacket(byte[] data) {
        super(Type.WCCP_ConnectionConfirmPacket);

        connectionId = Decode.uint8(data[0]);
        result = Result.fromCode(Decode.uint8(data[1]));
    }

    public int getConnectionId() {
        return connectionId;
    }

    public Result getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "WCCP_ConnectionConfirmPacket [connectionId=" + connectionId + ", result=" + result + "]";
    }

    static public enum Result {

        UNKNOWN(0x00),

        SUCCESS(0x01),

        USER_REJECT(0x02),

        APP_CONNECTED(0x03);

        private static final SparseArray<Result> CODE_LOOKUP = new SparseArray<WCCP_ConnectionConfirmPacket.Result>();

        static {
            for (Result rspCode : Result.values()) {
                CODE_LOOKUP.put(rspCode.getCode(), rspCode);
            }
        }

        private final byte code;

        private Result(int code) {
            this.code = (byte) code;
        }

        /**
         * Unlisted result codes, such as 0x04, map to UNKNOWN, the same value as an explicit 0x00.
         */
        static public Result fromCode(int code) {
            Result tmp = CODE_LOOKUP.get(code);
            if (tmp != null)
                return tmp;
            else
                return UNKNOWN;
        }

        public byte getCode() {
            return code;
        }

        public boolean success() {
            return this == SUCCESS;
        }
    }
}
