/*
 * Holds a receipt notification: the byte count the device reports as received, decoded from the
 * first four bytes of the remainder.
 */
package com.ralrevio.connector.packets.dfu;

import com.ralrevio.common.util.Convert;

public class DFUCP_ReceiptNotificationPacket extends DFUCP_Packet {

    private final long mReportedBytesReceived;

    public DFUCP_ReceiptNotificationPacket(byte[] remaining) {
        super(Type.DFUCP_ReceiptNotificationPacket);

        // Needs at least four bytes in remaining; a shorter array throws
        // ArrayIndexOutOfBoundsException before the object exists.
        mReportedBytesReceived = Convert.decode4Bytes(remaining[DFUCP_RECEIPT_NOTIFICATION_PARAMS_OFFSET],
                remaining[DFUCP_RECEIPT_NOTIFICATION_PARAMS_OFFSET+1],
                remaining[DFUCP_RECEIPT_NOTIFICATION_PARAMS_OFFSET+2],
                remaining[DFUCP_RECEIPT_NOTIFICATION_PARAMS_OFFSET+3]);
    }

    public long getReportedBytesReceived() {
        return mReportedBytesReceived;
    }

    @Override
    public String toString() {
        return "DFUCP_ReceiptNotificationPacket " +
                "[mReportedBytesReceived=" + mReportedBytesReceived + "]";
    }

}
