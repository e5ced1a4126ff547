/*
 * Holds one fragment of a blob: an optional blob id, an 8-bit sequence number, a last-fragment
 * flag and the payload bytes. The data array is stored and returned as passed in, without copying.
 */
package com.ralrevio.connector.packets.bolt.blob;

public class BlobPacket implements IBlobPacket {

    /**
     * Null when the fragment format carries no blob id, as in the decoders that skip the id byte.
     */
    private Integer blobId;

    private final int sequence;

    private final boolean isLast;

    private final byte[] data;

    public BlobPacket(Integer blobId, int sequence, boolean isLast, byte[] data) {
        this.blobId = blobId;
        this.sequence = sequence;
        this.isLast = isLast;
        this.data = data;
    }

    @Override
    public Integer getBlobId() {
        return blobId;
    }

    @Override
    public byte[] getData() {
        return data;
    }

    @Override
    public int getSequence() {
        return sequence;
    }

    @Override
    public boolean isLast() {
        return isLast;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("BBlobPacket [");
        sb.append("seq=").append(sequence);
        sb.append(" last=").append(isLast);
        // Prints only the payload length, not its bytes.
        sb.append(" data=").append(data.length);
        sb.append("]");

        return sb.toString();
    }
}
