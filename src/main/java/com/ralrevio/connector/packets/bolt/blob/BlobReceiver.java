package com.ralrevio.connector.packets.bolt.blob;

import com.ralrevio.common.log.Logger;
import com.ralrevio.common.util.Array;

/**
 * Blob receiver used to assemble packets into blobs.
 */
public abstract class BlobReceiver {

    private final Array<IBlobPacket> blobPackets = new Array<>();

    /**
     * Only the low 8 bits are meaningful; it wraps from 255 to 0 after each accepted packet.
     */
    private int expSeq = 0;

    /**
     * -1 cannot equal any 0-255 sequence, so the first packet is never taken for a duplicate.
     */
    private int lastSeq = -1;

    public BlobReceiver(int forceExpSeq) {
        // Values above 0xFF are rejected because they could never match an 8-bit sequence number.
        if (forceExpSeq > 0xFF) {
            throw new IllegalArgumentException("Invalid expSeq " + forceExpSeq);
        }
        this.expSeq = forceExpSeq;
    }

    public abstract Logger L();

    public void onAdd(IBlobPacket blobPacket, boolean isLastPacket) {
    }

    /**
     * Invoked once the last packet is received and the blob is successfully decoded.
     * 
     * @param blob
     */
    public abstract void onBlob(IBlob blob);

    /**
     * Invoked if the blob failed to decode successfully.
     */
    public abstract void onBlobDecodeFailed();

    public void onDuplicate(IBlobPacket blobPacket) {
    }

    /**
     * Invoked if an out-of-sequence blob packet is received.
     * 
     * @param blobPacket The out-of-sequence blob packet.
     * @param expSeq
     */
    public abstract void onOutOfSequence(IBlobPacket blobPacket, int expSeq);

    /**
     * Adds a new blob packet to this receiver. If the packet is in sequence the blob packet will be
     * added to the collection.
     * <p>
     * A packet repeating the last sequence number invokes {@link #onDuplicate(IBlobPacket)}. Any other packet
     * not carrying the expected sequence number invokes an {@link #onOutOfSequence(IBlobPacket, int)} callback.
     * <p>
     * Once the last packet is received a blob will be decoded and an {@link #onBlob(IBlob)} callback will be invoked.
     * If the blob could not be decoded an {@link #onBlobDecodeFailed()} callback will be invoked.
     * <p>
     */
    public void addPacket(IBlobPacket blobPacket) {
        int actSeq = blobPacket.getSequence();
        // Checked first, so a repeat of the last sequence is reported without changing expSeq or
        // the collected packets.
        if (actSeq == lastSeq) {
            L().w("addPacket duplicate sequence rcvd", actSeq);
            onDuplicate(blobPacket);
        } else if (expSeq == actSeq) {
            lastSeq = actSeq;
            blobPackets.add(blobPacket);
            // Wraps after 255: 254, 255, 0, 1 are accepted as consecutive.
            expSeq = (expSeq + 1) & 0xFF;

            boolean isLast = blobPacket.isLast();
            onAdd(blobPacket, isLast);
            if (isLast) {
                IBlob blob = BlobUtils.decodeBlobFromPackets(blobPackets);
                // Cleared before the callbacks run, so the next blob starts from an empty
                // collection whatever they do.
                blobPackets.clear();
                if (blob != null) {
                    L().v("addPacket decodeBlobFromPackets OK");
                    onBlob(blob);
                } else {
                    L().e("addPacket decodeBlobFromPackets FAILED");
                    onBlobDecodeFailed();
                }
            }
        } else {
            // The packet is not stored and expSeq is unchanged, but lastSeq moves. Resending the
            // same packet is then reported as a duplicate, not again as out of sequence.
            lastSeq = actSeq;
            L().e("addPacket out-of-sequence expSeq=" + expSeq, "actSeq=" + actSeq);
            onOutOfSequence(blobPacket, expSeq);
        }
    }

    public BlobReceiver() {
    }

    /**
     * @return The sequence of the last blob packet received.
     */
    public int getLastSeq() {
        return lastSeq;
    }

    /**
     * Resets the receiver.
     */
    public void reset() {
        // Returns to the defaults of the no-argument constructor: expected sequence 0 and no last
        // sequence.
        blobPackets.clear();
        expSeq = 0;
        lastSeq = -1;
    }
}
