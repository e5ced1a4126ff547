/*
 * Wraps one decoded file-data fragment as a packet of type BFileDataPacket. decodeFileDataPacket
 * asks BlobUtils to parse the raw fragment from the decoder, passing canBeZipped through, and
 * wraps any non-null result. BFileDataPacket then forwards each blob accessor to that wrapped
 * fragment, so its id, data, sequence and last flag are exactly what BlobUtils parsed.
 */
package com.ralrevio.connector.packets.bolt.file;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.bolt.blob.BlobUtils;
import com.ralrevio.connector.packets.bolt.blob.IBlobPacket;

public class BFileDataCodec {
    
    public static class BFileDataPacket extends BFilePacket implements IBlobPacket {
        
        private final IBlobPacket blobPart;
        
        public BFileDataPacket(IBlobPacket blobPart) {
            super(Packet.Type.BFileDataPacket);
            this.blobPart = blobPart;
        }

        @Override
        public Integer getBlobId() {
            return blobPart.getBlobId();
        }
        
        @Override
        public byte[] getData() {
            return blobPart.getData();
        }

        @Override
        public int getSequence() {
            return blobPart.getSequence();
        }

        @Override
        public boolean isLast() {
            return blobPart.isLast();
        }

        @Override
        public String toString() {
            return "BFileDataCodec.RspPart [" + blobPart + "]";
        }
    }
    
    public static BFileDataPacket decodeFileDataPacket(Decoder decoder, boolean canBeZipped) {
        final IBlobPacket blobPart = BlobUtils.decodePacketFromRaw(decoder, true, canBeZipped);
        
        // A null part from BlobUtils means the fragment could not be decoded, and that null goes
        // back to the caller instead of an empty packet.
        if (blobPart != null) {
            return new BFileDataPacket(blobPart);
        }
        
        return null;
    }
}
