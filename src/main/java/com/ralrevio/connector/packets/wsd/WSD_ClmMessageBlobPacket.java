/*
 * Wraps one decoded blob fragment of a CLM message as a WSD packet, forwarding every IBlobPacket
 * query to the wrapped fragment.
 */
package com.ralrevio.connector.packets.wsd;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.log.Log;
import com.ralrevio.connector.packets.bolt.blob.BlobUtils;
import com.ralrevio.connector.packets.bolt.blob.IBlobPacket;

public class WSD_ClmMessageBlobPacket extends WSD_Packet implements IBlobPacket {

    public static final String TAG = "WSD_ClmMessageBlobPacket";

    public final IBlobPacket mBlobPacket;

    public WSD_ClmMessageBlobPacket(IBlobPacket pBlobPacket) {
        // Packet type 318 is shared by both blob opcodes, so only isLast tells a final fragment
        // apart.
        super(318);
        mBlobPacket = pBlobPacket;
    }

    @Override
    public Integer getBlobId() {
        return mBlobPacket.getBlobId();
    }

    @Override
    public boolean isLast() {
        return mBlobPacket.isLast();
    }

    @Override
    public int getSequence() {
        return mBlobPacket.getSequence();
    }

    @Override
    public byte[] getData() {
        return mBlobPacket.getData();
    }

    /**
     * isLast comes from the opcode and is true for CLM_MESSAGE_BLOB_LAST. If BlobUtils cannot
     * decode the remaining bytes, the failure is logged and null is returned instead of a packet.
     */
    public static WSD_ClmMessageBlobPacket create(Decoder decoder, boolean isLast) {
        final IBlobPacket blobPacket = BlobUtils.decodePacketFromRaw(decoder, true, isLast);
        if (blobPacket == null) {
            Log.e(TAG, "create decodePacketFromRaw FAILED");
            return null;
        }
        return new WSD_ClmMessageBlobPacket(blobPacket);
    }

    @Override
    public String toString() {
        return "WSD_ClmMessageBlobPacket [" + mBlobPacket + ']';
    }
}
