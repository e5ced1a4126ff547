/*
 * Handles the V2 exchange that asks for all bolt-owned configuration. Both the request and the
 * response begin with the same GET_ALL_BOLT_OWNED_CFG_V2 opcode, so the caller must know the
 * direction of a message before it picks decodeReq or decodeRsp. The request carries only a
 * request id. The response adds a status byte in which zero means success. Decoders log any
 * exception and return null.
 */
package com.ralrevio.connector.packets.bolt.cfg;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.packets.Packet;

public class BGetAllBoltOwnedCfgPacketV2 {

	private static final Logger L = new Logger("BGetAllBoltOwnedCfgPacketV2");
	
	public static Req decodeReq(Decoder decoder) {
		try {
			final int requestId = decoder.uint8();
			return new Req(requestId);
		} catch (Exception e) {
			L.e("decodeReq Exception", e);
			return null;
		}
	}

	public static Rsp decodeRsp(Decoder decoder) {
		try {
			final int requestId = decoder.uint8();
			// Only a status byte of 0 counts as success. Any nonzero value, such as 1 or 255,
			// decodes as failure.
			final boolean success = decoder.uint8() == 0;
			return new Rsp(requestId, success);
		} catch (Exception e) {
			L.e("decodeReq Exception", e);
			return null;
		}
	}
	
	public static byte[] encodeReq(int requestId) {
		final Encoder encoder = new Encoder();
		encoder.uint8(BCfgPacket.OpCode.GET_ALL_BOLT_OWNED_CFG_V2.getCode());
		encoder.uint8(requestId);
		return encoder.toByteArray();
	}

	/**
	 * Produces three bytes. For example, requestId 5 with success gives [opcode, 5, 0], and with
	 * failure gives [opcode, 5, 1], which decodeRsp maps back to the same boolean.
	 */
	public static byte[] encodeRsp(int requestId, boolean success) {
		final Encoder encoder = new Encoder();
		encoder.uint8(BCfgPacket.OpCode.GET_ALL_BOLT_OWNED_CFG_V2.getCode());
		encoder.uint8(requestId);
		encoder.uint8(!success ? 1 : 0);
		return encoder.toByteArray();
	}

	// /////////////////////////////////////////////////////////////////////
	// //////////////////// INNER CLASSES //////////////////////////////////
	// /////////////////////////////////////////////////////////////////////

	public static class Req extends BCfgPacket {
		final int requestId;

		public Req(int requestId) {
			super(Packet.Type.BGetAllBoltOwnedCfgPacketV2);
			this.requestId = requestId;
		}

		public int getRequestId() {
			return requestId;
		}
		
		@Override
		public String toString() {
			final StringBuilder sb = new StringBuilder();
			sb.append("BGetAllBoltOwnedCfgPacketV2.Req");
			sb.append(" [requestId=").append(requestId);
			sb.append("]");
			return sb.toString();
		}
	}

	/**
	 * The decoded response holds the request id it answers and the decoded success flag.
	 */
	public static class Rsp extends BCfgPacket {
		final int requestId;
		final boolean success;
		
		public Rsp(int requestId, boolean success) {
			super(Packet.Type.BGetAllBoltOwnedCfgPacketV2);
			this.requestId = requestId;
			this.success = success;
		}

		public int getRequestId() {
			return requestId;
		}

		public boolean isSuccess() {
			return success;
		}

		@Override
		public String toString() {
			final StringBuilder sb = new StringBuilder();
			sb.append("BGetAllBoltOwnedCfgPacketV2.Rsp");
			sb.append(" [requestId=").append(requestId);
			sb.append(" success=").append(success);
			sb.append("]");
			return sb.toString();
		}
	}
}
