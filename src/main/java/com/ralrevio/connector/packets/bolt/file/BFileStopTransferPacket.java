/*
 * Models the stop-file-transfer request and response and converts each of them to and from bytes.
 * The encoders write the STOP_FILE_TRANSFER opcode first, then the request id as one byte, and for
 * a response a result-code byte after it. The decoders begin after the opcode, which
 * BFilePacket.create has already consumed before calling decodeRsp. Because the constructor is
 * private, only the nested Req and Rsp classes can extend this class, and both share its request
 * id.
 */
package com.ralrevio.connector.packets.bolt.file;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.bolt.BoltFile.BoltFileStopFileTransferResult;
import com.ralrevio.connector.packets.Packet;

public class BFileStopTransferPacket extends BFilePacket {

	private static final Logger L = new Logger("BFileStopTransferPacket");

	public static class Req extends BFileStopTransferPacket {
		public Req(int requestId) {
			super(requestId);
		}

		@Override
		public String toString() {
			return "BFileStopTransferPacket.Req [" + getRequestId() + "]";
		}
		
	}
	
	public static class Rsp extends BFileStopTransferPacket {
		
		private final BoltFileStopFileTransferResult result;
		
		public Rsp(int requestId, BoltFileStopFileTransferResult result) {
			super(requestId);
			this.result = result;
		}
		
		public BoltFileStopFileTransferResult getResult() {
			return result;
		}

		@Override
		public String toString() {
			return "BFileStopTransferPacket.Rsp [" + getRequestId() + " " + result + "]";
		}
		
	}

	private final int requestId;

	/**
	 * Private, so every instance is a Req or a Rsp.
	 */
	private BFileStopTransferPacket(int requestId) {
		super(Packet.Type.BFileStopTransfer);
		this.requestId = requestId;
	}

	public int getRequestId() {
		return requestId;
	}

	public static byte[] encodeReq(int requestId) {
		Encoder encoder = new Encoder();
		// The opcode is written before format(0) and the fields, which matches create reading the
		// opcode before it dispatches here.
		encoder.uint8(OpCode.STOP_FILE_TRANSFER.getCode());
		encoder.format(0);
		// The request id takes a single byte on the wire, and decodeReq reads it back with uint8.
		encoder.uint8(requestId);
		return encoder.toByteArray();
	}

	public static Req decodeReq(Decoder decoder) {
		try {
			decoder.format(0);

			// The decoder is expected to sit just past the opcode byte, because only the request
			// id is read here.
			final int requestId = decoder.uint8();
			
			return new Req(requestId);
		} catch (Exception e) {
			L.e("decodeReq Exception", e);
			e.printStackTrace();
			return null;
		}
	}

	public static byte[] encodeRsp(int requestId, BoltFileStopFileTransferResult result) {
		Encoder encoder = new Encoder();
		encoder.uint8(OpCode.STOP_FILE_TRANSFER.getCode());
		encoder.format(0);
		encoder.uint8(requestId);
		// The result code follows the request id, the order that decodeRsp reads them in.
		encoder.uint8(result.getCode());
		return encoder.toByteArray();
	}

	public static Rsp decodeRsp(Decoder decoder) {
		try {
			decoder.format(0);

			final int requestId = decoder.uint8();
			final int resultCode = decoder.uint8();
			
			final BoltFileStopFileTransferResult result = BoltFileStopFileTransferResult.fromCode(resultCode);
			// A null from fromCode rejects the whole packet with null, unlike
			// BFileStartTransferResult.fromCode, which falls back to UNSPECIFIED_ERROR.
			if (result == null) {
				L.e("decodeRsp invalid resultCode", resultCode);
				return null;
			}
			
			return new Rsp(requestId, result);
		} catch (Exception e) {
			L.e("decodeRsp Exception", e);
			e.printStackTrace();
			return null;
		}
	}

}
