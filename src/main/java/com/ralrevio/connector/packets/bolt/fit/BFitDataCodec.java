/*
 * Turns raw decoder input into a fit data packet: BlobUtils parses a generic blob part, and
 * BFitDataPacket wraps that part under its own packet type while forwarding blob id, data,
 * sequence and last flag to it unchanged.
 */
package com.ralrevio.connector.packets.bolt.fit;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.bolt.blob.BlobUtils;
import com.ralrevio.connector.packets.bolt.blob.IBlobPacket;

/**
 * BFitDataCodec
 */
public class BFitDataCodec {

	public static BFitDataPacket decodeFitDataPacket(Decoder decoder, boolean debug) {
		IBlobPacket part = BlobUtils.decodePacketFromRaw(decoder, false, debug);
		// A null blob part from BlobUtils gives a null packet, so callers must check the result
		// before use.
		return part != null ? new BFitDataPacket(part) : null;
	}
	
	public static class BFitDataPacket extends BFitPacket implements IBlobPacket {
		private final IBlobPacket blobPart;
		public BFitDataPacket(IBlobPacket blobPart) {
			super(Packet.Type.BFitDataPacket);
			this.blobPart = blobPart;
		}
		@Override
		public String toString() {
			return new StringBuilder("BFitDataCodec.RspPart [")
					.append(blobPart)
					.append("]")
					.toString();
		}
		/**
		 * All four IBlobPacket methods delegate to the wrapped part, so this packet answers
		 * exactly as the decoded part does.
		 */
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
	}
}
