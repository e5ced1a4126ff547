/*
 * Builds the command-request bytes that turn CLM types on, and models the device's reply. An
 * encoded packet holds the CMD_REQ opcode and the ENABLE command type, then up to nine uint16 type
 * values. encodeEnableClmTypes breaks a longer list into several such packets. Replies come from
 * WSDR_Packet.create once it has read the command type and response code.
 */
package com.ralrevio.connector.packets.wsd;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Log;

import java.util.ArrayList;
import java.util.List;

public class WSDR_EnableClmTypesPacket extends WSDR_Packet {

    /**
     * No further bytes are read; 316 is the packet type given to the base class.
     */
    public WSDR_EnableClmTypesPacket(int rspCode, Decoder decoder) {
        super(316, rspCode);
    }

    @Override
    public String toString() {
        return "WSDR_EnableClmTypesPacket [" + getRspCode() + "]";
    }

    /**
     * Encode a WSD_CMD_REQ Enable CLM Types packet for all CLM Types.
     */
    public static byte[] encodeEnableAllClmTypes() {
        final Encoder encoder = new Encoder();
        encoder.uint8(WSD_OpCode.CMD_REQ);
        encoder.uint8(WSD_CmdType.ENABLE);
        return encoder.toByteArray();
    }

    /**
     * Encode a number of WSD_CMD_REQ Enable CLM Types packets for all provided CLM Types.
     */
    public static List<byte[]> encodeEnableClmTypes(List<Integer> pClmTypes) {
        final List<byte[]> output = new ArrayList<>();

        final List<Integer> chunk = new ArrayList<>();
        final int size = pClmTypes.size();
        // Types are batched in nines: 10 types give two packets of 9 and 1, and an empty list
        // returns an empty result.
        for (int i = 0; i < size; ++i) {
            chunk.add(pClmTypes.get(i));
            final boolean lastItem = (i == size - 1);
            if ((chunk.size() == 9) || lastItem) {
                output.add(encodeEnableClmTypesPacket(chunk));
                chunk.clear();
            }
        }
        return output;
    }

    /**
     * A size above nine goes to Log.assert_ and only the first nine are encoded. The length is 2 +
     * 2n bytes, so 3 types give 8 bytes, and an empty list matches encodeEnableAllClmTypes.
     */
    public static byte[] encodeEnableClmTypesPacket(List<Integer> pClmTypes) {
        final int maxItems = 9;

        int clmTypeCount = pClmTypes.size();
        if (clmTypeCount > maxItems) {
            Log.assert_(clmTypeCount);
            clmTypeCount = maxItems;
        }

        final Encoder encoder = new Encoder();
        encoder.uint8(WSD_OpCode.CMD_REQ);
        encoder.uint8(WSD_CmdType.ENABLE);
        for (int i = 0; i < clmTypeCount; ++i) {
            encoder.uint16(pClmTypes.get(i));
        }
        return encoder.toByteArray();
    }
}
