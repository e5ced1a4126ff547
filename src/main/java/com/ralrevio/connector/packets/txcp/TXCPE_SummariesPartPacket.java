/*
 * Decodes a summaries part message into its leading sequence number and the bytes after it, both
 * held in final fields.
 */
package com.ralrevio.connector.packets.txcp;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.packets.Packet;

import java.util.Arrays;

public class TXCPE_SummariesPartPacket extends TXCPE_Packet {

    private final int sequenceNumber;

    private final byte[] data;

    public TXCPE_SummariesPartPacket(Decoder decoder) {
        super(Packet.Type.TXCPE_SummariesPartPacket);

        sequenceNumber = decoder.uint8();

        // With nothing after the sequence byte, data stays null rather than empty, and getData
        // returns that null to callers.
        if (decoder.remaining() > 0) {
            this.data = decoder.copyRemaining();
        } else {
            this.data = null;
        }
    }

    public byte[] getData() {
        return data;
    }

    public int getSequenceNumber() {
        return sequenceNumber;
    }

    @Override
    public String toString() {
        return "TXCPE_SummariesPartPacket [sequenceNumber=" + sequenceNumber + ", data=" + Arrays.toString(data)
                + "]";
    }

}
