package com.ralrevio.connector.packets.bolt.blob;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.common.util.Array;

/**
 * Utils for encoding/decoding binary data into packets and vice-versa.
 */
public abstract class BlobUtils {

    private static final Logger L = new Logger("BlobUtils");

    /**
     * Decodes a set of blob packets into a blob.
     * <p>
     * All packets have to have the same blob ID, and they must have consecutive sequence numbers starting at the
     * sequence of the first packet. If not, the blob will not be decoded and null is returned.
     * 
     * @param blobPackets Packets to decode the blob from.
     * 
     * @return Decoded blob or null if it could not be decoded.
     */
    public static IBlob decodeBlobFromPackets(Array<? extends IBlobPacket> blobPackets) {
        // Any exception from decoding or encoding is logged and turned into a null result.
        try {
            Encoder e = new Encoder();
            int expSeq = 0;
            Integer expBlobId = null;

            // An empty array is rejected with null.
            IBlobPacket blobPacket0 = blobPackets.getFirst();
            if (blobPacket0 != null) {
                expBlobId = blobPacket0.getBlobId();
                expSeq = blobPacket0.getSequence();
            } else {
                L.e("decodeBlobFromPackets blobPackets empty");
                return null;
            }

            // expSeq contains the sequence of the first blob packet

            for (IBlobPacket blobPacket : blobPackets) {

                Integer blobId = blobPacket.getBlobId();
                // Null-aware comparison: all-null IDs pass, while a mix of null and non-null
                // fails.
                if ((blobId == null && expBlobId != null)
                        || (blobId != null && !blobId.equals(expBlobId))) {
                    L.e("decodeBlob different ids", blobId, expBlobId);
                    return null;
                }

                int actSeq = blobPacket.getSequence();
                if (actSeq != expSeq) {
                    L.e("decodeBlob out-of-sequence expSeq=", expSeq, "actSeq=", actSeq);
                    return null;
                }

                // Wraps at 255, so the run 254, 255, 0 is valid.
                expSeq = (expSeq + 1) & 0xFF;

                e.bytes(blobPacket.getData());
            }

            // The blob takes its ID from the first packet; its data is the packet payloads
            // concatenated in array order.
            return new Blob(expBlobId, e.toByteArray());
        } catch (Exception ex) {
            L.e("decodeBlob Exception", ex.getMessage());
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Format, with terminating null, : [blobId:]u8 [sequence:]u8 data:nt0
     * 
     * @param decoder
     * @param hasBlobId
     * @return IBlobPacket or null if the blob id could not be read
     */
    public static IBlobPacket decodeNullTerminatedPacket(Decoder decoder, boolean hasBlobId) {
        Integer blobId = null;
        if (hasBlobId) {
            // Only the blob ID read is guarded. A failure reading the sequence propagates to the
            // caller.
            try {
                blobId = decoder.uint8();
            } catch (Exception e) {
                L.e("decodeBlobPacketStr Exception", e.getMessage());
                e.printStackTrace();
                return null;
            }
        }

        int sequence = decoder.uint8();
        // Only the last packet ends with a zero terminator, and that byte is excluded from data.
        // For example, 5 remaining bytes ending in 0x00 give 4 data bytes.
        boolean isLast = (decoder.last() == 0x00);

        int dataLed = decoder.remaining();

        int dataLen = isLast ? dataLed - 1 : dataLed;

        byte[] data = decoder.bytes(dataLen);

        return new BlobPacket(blobId, sequence, isLast, data);
    }

    /**
     * Decodes a blob packet.
     * 
     * @param decoder Decoder containing the data for the blob packet.
     * @param isBlobIdFirst
     * @param isLast
     * 
     * @return Blob Packet or null if the blob id or sequence could not be read.
     */
    public static IBlobPacket decodePacketFromRaw(Decoder decoder, boolean isBlobIdFirst, boolean isLast) {
        Integer blobId = null;
        if (isBlobIdFirst) {
            try {
                blobId = decoder.uint8();
            } catch (Exception e) {
                L.e("decodeBlobPacket Exception", e.getMessage());
                e.printStackTrace();
                return null;
            }
        }

        int sequence;
        try {
            sequence = decoder.uint8();
        } catch (Exception e) {
            L.e("decodeBlobPacket Exception", e.getMessage());
            e.printStackTrace();
            return null;
        }

        // Everything after the header is data. Whether the packet is last comes from the caller,
        // not from the payload.
        byte[] data = decoder.copyRemaining();

        return new BlobPacket(blobId, sequence, isLast, data);
    }

    /**
     * Encodes the blob into multiple packets. Every packet except the last has opCode, and the last one lastOpCode.
     * If blobId is not null every packet will contain it in its payload as well.
     * 
     * @param data Binary to encode into the blob packets.
     * @param blobId
     * @param expSeq
     * @param opCode
     * @param lastOpCode
     * @param maxPacketSize
     * 
     * @return An array of encoded packets.
     */
    public static Array<byte[]> encodeBlobToPackets(final byte[] data, Integer blobId, int expSeq, int opCode,
            int lastOpCode, int maxPacketSize) {
        Decoder d = new Decoder(data);

        // The header is the op code, the optional blob ID and the sequence, one byte each.
        int headerLen = (blobId != null) ? 3 : 2;
        // For example, maxPacketSize 20 with a blob ID allows 17 payload bytes, so 40 data bytes
        // go out as 17, 17 and 6.
        int maxPayloadSizeForBLE = maxPacketSize - headerLen; // account for opCode, optional blobId and sequence

        // Returns an empty array instead of throwing.
        if (maxPayloadSizeForBLE <= 0) {
            L.e("encodeBlobToPackets invalid maxPacketSize=" + maxPacketSize, "headerLen=" + headerLen);
            return new Array<>();
        }

        Array<byte[]> ret = new Array<>();

        // Empty data produces no packets at all, not even one carrying lastOpCode.
        while (d.remaining() > 0) {
            int dataSize = Math.min(maxPayloadSizeForBLE, d.remaining());
            byte[] someData = d.bytes(dataSize);

            Encoder e = new Encoder();
            // Tested after the chunk is taken, so the chunk that empties the data gets lastOpCode.
            // A single-packet blob carries only lastOpCode.
            if (d.remaining() == 0) {
                e.uint8(lastOpCode);
            } else {
                e.uint8(opCode);
            }

            if (blobId != null) {
                e.uint8(blobId);
            }
            // Masked to 8 bits so the counter wraps; for example, 256 is sent as 0. The caller's
            // expSeq is not changed.
            e.uint8(expSeq & 0xFF);
            expSeq += 1;
            e.bytes(someData);

            ret.add(e.toByteArray());
        }

        return ret;

    }

    /**
     * Encodes the blob into multiple packets. Every packet except the last has opCode, and the last one lastOpCode.
     * If blobId is not null every packet will contain it in its payload as well.
     * 
     * @param blob Blob to encode into the blob packets.
     * @param blobId
     * @param expSeq
     * @param opCode
     * @param lastOpCode
     * @param maxPacketSize
     * 
     * @return An array of encoded packets.
     */
    public static Array<byte[]> encodeBlobToPackets(IBlob blob, Integer blobId, int expSeq, int opCode,
            int lastOpCode, int maxPacketSize) {
        return encodeBlobToPackets(blob.getData(), blobId, expSeq, opCode, lastOpCode, maxPacketSize);
    }

    /**
     * Encodes the blob into multiple packets of at most 20 bytes. Every packet except the last has opCode, and the
     * last one lastOpCode. If blobId is not null every packet will contain it in its payload as well.
     * 
     * @param blob Blob to encode into the blob packets.
     * @param blobId
     * @param expSeq
     * @param opCode
     * @param lastOpCode
     * 
     * @return An array of encoded packets.
     */
    public static Array<byte[]> encodeBlobToPackets(IBlob blob, Integer blobId, int expSeq, int opCode, int lastOpCode) {
        // 20 bytes is the BLE write or notification payload at the default ATT MTU of 23.
        return encodeBlobToPackets(blob.getData(), blobId, expSeq, opCode, lastOpCode, 20);
    }

}
