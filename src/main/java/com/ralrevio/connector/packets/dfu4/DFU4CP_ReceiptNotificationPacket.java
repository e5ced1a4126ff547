/*
 * Receipt notification of the second variant: the received byte count, decoded by Decode.uint32
 * from the first four bytes of the remainder.
 */
package com.ralrevio.connector.packets.dfu4;

import com.ralrevio.common.codecs.Decode;

public class DFU4CP_ReceiptNotificationPacket extends DFU4CP_Packet {

    private final long mReportedBytesReceived;

    public DFU4CP_ReceiptNotificationPacket(byte[] remaining) {
        super(Type.DFU4CP_ReceiptNotificationPacket);

        // A remainder shorter than four bytes throws ArrayIndexOutOfBoundsException.
        mReportedBytesReceived = Decode.uint32(remaining[0], remaining[1], remaining[2], remaining[3]);
    }

    @Override
    public String toString() {
        return "DFU4CP_ReceiptNotificationPacket " +
                "[mReportedBytesReceived=" + mReportedBytesReceived + "]";
    }

}
