/*
 * Requests one numbered part of the app config and decodes the reply into the echoed part number
 * and, on success, the remaining bytes.
 */
package com.ralrevio.connector.packets.txcp;

import com.ralrevio.common.codecs.Decoder;

import java.util.Arrays;

/**
 * App Config Request response.
 */
public class TXCPR_GetAppConfigPacket extends TXCPR_Packet {

    /**
     * The part is cast to a byte, so only its low 8 bits are sent: part 300 goes out as 44.
     */
    public static byte[] encodeRequest(int part) {
        return new byte[] {
                51,
                (byte) part,
        };
    }

    private final int part;

    private final byte[] data;

    public TXCPR_GetAppConfigPacket(TXCP_RspCode rspCode, Decoder decoder) {
        super(Type.TXCPR_GetAppConfigPacket, rspCode);

        part = decoder.uint8();

        if (success()) {
            data = decoder.copyRemaining();
        } else {
            data = null;
        }
    }

    public byte[] getData() {
        return data;
    }

    public int getPart() {
        return part;
    }

    @Override
    public String toString() {
        return "TXCPR_GetAppConfigPacket [part=" + part + ", data=" + Arrays.toString(data)
                + ", getRspCode()=" + getRspCode() + "]";
    }
}
