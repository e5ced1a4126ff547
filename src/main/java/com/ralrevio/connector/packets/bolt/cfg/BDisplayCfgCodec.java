/*
 * Builds and parses display configuration messages. It covers a one-byte configuration request, a
 * chunked upload whose chunks are split and rejoined by BlobUtils, and a per-chunk
 * acknowledgement. Each encoder writes the opcode byte first, and no decoder reads it back, so
 * callers must consume the opcode before choosing a decoder. Decoders report bad input by logging
 * it and returning null rather than throwing, so callers must check the result. Decoded uploads
 * and acknowledgements become BCfgPacket subclasses tagged with the BDisplayCfgPacket type.
 */
package com.ralrevio.connector.packets.bolt.cfg;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.common.util.Array;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.bolt.blob.BlobUtils;
import com.ralrevio.connector.packets.bolt.blob.IBlobPacket;
import com.ralrevio.connector.packets.bolt.blob.StdBlobResultCode;

public class BDisplayCfgCodec {

	private static final Logger L = new Logger("BDisplayCfgCodec");

	/**
	 * Reads only the request id byte. Any exception from the decoder is logged and becomes null.
	 */
	public static GetCfgReq decodeGetCfgReq(Decoder decoder) {
		try {
			final int requestId = decoder.uint8();
			return new GetCfgReq(requestId);
		} catch (Exception e) {
			L.e("decodeGetReq Exception", e.getMessage());
			e.printStackTrace();
			return null;
		}
	}

	public static SendPacketReq decodeSendPacketReq(Decoder decoder, boolean hasRequestId) {
		// The true flag and hasRequestId are passed through unchanged, so the caller decides
		// whether a request id byte precedes the blob fields. A null result means BlobUtils could
		// not parse the chunk.
		final IBlobPacket blobPacket = BlobUtils.decodePacketFromRaw(decoder, true, hasRequestId);
		if (blobPacket == null) {
			L.e("decodeSendPacketReq decodePacketFromRaw FAILED");
			return null;
		}
		return new SendPacketReq(blobPacket);
	}
	
	public static SendPacketRsp decodeSendPacketRsp(Decoder decoder) {
		try {
			// The field order is request id, then sequence, then result code, matching the order
			// that encodeSendCfgRspPacket writes.
			final int requestId = decoder.uint8();
			final int sequence = decoder.uint8();
			final int resultCode = decoder.uint8();
			// An unknown code gives null from fromCode, and the whole response is then dropped.
			final StdBlobResultCode result = StdBlobResultCode.fromCode(resultCode);
			if (result == null) {
				L.e("decodeRsp invalid resultCode", resultCode);
				return null;
			}
			return new SendPacketRsp(requestId, sequence, result);
		} catch (Exception e) {
			L.e("decodeRsp Exception", e.getMessage());
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Produces two bytes: the GET_DISPLAY_CFG opcode, then the request id.
	 */
	public static byte[] encodeGetCfgReq(int requestId) {
		final Encoder encoder = new Encoder();
		encoder.uint8(BCfgPacket.OpCode.GET_DISPLAY_CFG.getCode());
		encoder.uint8(requestId);
		return encoder.toByteArray();
	}

	/**
	 * Splits data into encoded packets of about numEncodedPacketBytesTarget bytes. The version is
	 * boxed and handed over with a zero and two opcodes, the regular one and the _LAST one, so
	 * BlobUtils can mark the closing chunk with its own opcode.
	 */
	public static Array<byte[]> encodeSendCfgReqPackets(int version, byte[] data, int numEncodedPacketBytesTarget) {
		return BlobUtils.encodeBlobToPackets(data, 
				Integer.valueOf(version), 0, 
				BCfgPacket.OpCode.SEND_DISPLAY_CFG_REQ_V1.getCode(), 
				BCfgPacket.OpCode.SEND_DISPLAY_CFG_REQ_V1_LAST.getCode(), 
				numEncodedPacketBytesTarget);
	}
	
	/**
	 * Produces four bytes that mirror decodeSendPacketRsp. For example, requestId 7, sequence 2
	 * and a result gives [SEND_DISPLAY_CFG_RSP, 7, 2, result.getCode()]. A null result throws when
	 * getCode is called.
	 */
	public static byte[] encodeSendCfgRspPacket(int requestId, int sequence, StdBlobResultCode result) {
		final Encoder encoder = new Encoder();
		encoder.uint8(BCfgPacket.OpCode.SEND_DISPLAY_CFG_RSP.getCode());
		encoder.uint8(requestId);
		encoder.uint8(sequence);
		encoder.uint8(result.getCode());
		return encoder.toByteArray();
	}
	
	// ///////////////////////////////////////////////////////////////////
	// ////////////////////// INNER CLASSES //////////////////////////////
	// ///////////////////////////////////////////////////////////////////

	public static class GetCfgReq {
		final int requestId;

		public GetCfgReq(int requestId) {
			this.requestId = requestId;
		}

		public int getRequestId() {
			return requestId;
		}
	}
	
	/**
	 * Wraps one decoded upload chunk so it can travel as a BCfgPacket. Every IBlobPacket accessor
	 * forwards to the wrapped packet, which must be non-null.
	 */
	public static class SendPacketReq extends BCfgPacket implements IBlobPacket {
		private final IBlobPacket blobPacket;

		public SendPacketReq(IBlobPacket blobPacket) {
			super(Packet.Type.BDisplayCfgPacket);
			this.blobPacket = blobPacket;
		}
		
		@Override
		public Integer getBlobId() {
			return blobPacket.getBlobId();
		}
		
		@Override
		public byte[] getData() {
			return blobPacket.getData();
		}
		
		@Override
		public int getSequence() {
			return blobPacket.getSequence();
		}
		
		@Override
		public boolean isLast() {
			return blobPacket.isLast();
		}
		
		@Override
		public String toString() {
			return "BDisplayCfgCodec.SendPacketReq ["+ "]";
		}
	}

	/**
	 * Acknowledges one upload chunk. It echoes the request id and the chunk sequence and carries
	 * the receiver's result.
	 */
	public static class SendPacketRsp extends BCfgPacket {
		private final int requestId;
		private final int sequence;
		private final StdBlobResultCode result;

		public SendPacketRsp(int requestId, int sequence, StdBlobResultCode result) {
			super(Packet.Type.BDisplayCfgPacket);
			this.requestId = requestId;
			this.sequence = sequence;
			this.result = result;
		}

		public int getRequestId() {
			return requestId;
		}
		
		public StdBlobResultCode getResult() {
			return result;
		}

		@Override
		public String toString() {
			StringBuilder sb = new StringBuilder();
			sb.append("BDisplayCfgPacket.StdBlobRsp");
			sb.append(" [requestId=").append(requestId);
			sb.append(",").append(" result=").append(result);
			sb.append(", sequence=");
			sb.append(sequence).append("]");
			return sb.toString();
		}
	}
}
