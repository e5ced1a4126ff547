/*
 * Holds a product id reply, decoded by Convert.decode2Bytes from the first two bytes of the
 * remainder.
 */
package com.ralrevio.connector.packets.dfu;

import com.ralrevio.common.util.Convert;

public class DFUCP_RequestProductIdPacket extends DFUCP_Packet {

    private final int mProductId;

    public DFUCP_RequestProductIdPacket(byte[] remaining) {
        super(Type.DFUCP_RequestProductIdPacket);

        // A remainder shorter than two bytes throws ArrayIndexOutOfBoundsException.
        mProductId = Convert.decode2Bytes(remaining[0], remaining[1]);
    }

    public int getProductId() {
        return mProductId;
    }

    @Override
    public String toString() {
        return "DFUCP_RequestProductIdPacket [mProductId=" + mProductId + "]";
    }
}
