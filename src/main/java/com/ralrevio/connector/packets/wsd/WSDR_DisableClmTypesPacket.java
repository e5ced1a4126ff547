/*
 * Builds the command-request bytes that turn CLM types off, and models the device's reply to that
 * command. An encoded packet is an opcode byte and the DISABLE command type byte, followed by up
 * to nine 16-bit type values. encodeDisableClmTypes splits a longer list into several such
 * packets.
 */
package com.ralrevio.connector.packets.wsd;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Log;

import java.util.ArrayList;
import java.util.List;

public class WSDR_DisableClmTypesPacket extends WSDR_Packet {

    /**
     * Nothing more is read from the decoder; 315 is the packet type handed to the base class.
     */
    public WSDR_DisableClmTypesPacket(int rspCode, Decoder decoder) {
        super(315, rspCode);
    }

    /**
     * Encode a WSD_CMD_REQ Disable CLM Types packet for all CLM Types.
     */
    public static byte[] encodeDisableAllClmTypes() {
        final Encoder encoder = new Encoder();
        encoder.uint8(WSD_OpCode.CMD_REQ);
        encoder.uint8(WSD_CmdType.DISABLE);
        return encoder.toByteArray();
    }

    /**
     * Encode a number of WSD_CMD_REQ Disable CLM Types packets for all provided CLM Types.
     */
    public static List<byte[]> encodeDisableClmTypes(List<Integer> pClmTypes) {
        final List<byte[]> output = new ArrayList<>();

        // Types go nine at a time: 20 types give packets of 9, 9 and 2, and an empty list gives no
        // packets at all.
        final List<Integer> chunk = new ArrayList<>();
        final int size = pClmTypes.size();
        for (int i = 0; i < size; ++i) {
            chunk.add(pClmTypes.get(i));
            final boolean lastItem = (i == size - 1);
            if ((chunk.size() == 9) || lastItem) {
                output.add(encodeDisableClmTypesPacket(chunk));
                chunk.clear();
            }
        }
        return output;
    }

    /**
     * A list over nine has its size passed to Log.assert_ and is then cut to its first nine. The
     * result is 2 + 2n bytes, so nine types give 20 bytes, and an empty list gives the same two
     * bytes as encodeDisableAllClmTypes.
     */
    public static byte[] encodeDisableClmTypesPacket(List<Integer> pClmTypes) {
        final int maxItems = 9;

        int clmTypeCount = pClmTypes.size();
        if (clmTypeCount > maxItems) {
            Log.assert_(clmTypeCount);
            clmTypeCount = maxItems;
        }

        final Encoder encoder = new Encoder();
        encoder.uint8(WSD_OpCode.CMD_REQ);
        encoder.uint8(WSD_CmdType.DISABLE);
        for (int i = 0; i < clmTypeCount; ++i) {
            encoder.uint16(pClmTypes.get(i));
        }
        return encoder.toByteArray();
    }

    @Override
    public String toString() {
        return "WSDR_DisableClmTypesPacket [" + getRspCode() + "]";
    }
}
