/*
 * Decodes a dump part message into its leading sequence number and every byte after it, both held
 * in final fields.
 */
package com.ralrevio.connector.packets.txcp;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.packets.Packet;

import java.util.Arrays;

public class TXCPE_DumpPartPacket extends TXCPE_Packet {

    private final int sequenceNumber;

    private final byte[] data;

    public TXCPE_DumpPartPacket(Decoder decoder) {
        super(Packet.Type.TXCPE_DumpPartPacket);

        sequenceNumber = decoder.uint8();
        // Unlike the activity and summaries parts, the tail is copied here even when nothing
        // remains, with no null substitution.
        data = decoder.copyRemaining();
    }

    public byte[] getData() {
        return data;
    }

    public int getSequenceNumber() {
        return sequenceNumber;
    }

    @Override
    public String toString() {
        return "TXCPE_DumpPartPacket [sequenceNumber=" + sequenceNumber + ", data=" + Arrays.toString(data) + "]";
    }

}
