/*
 * Encodes and decodes the plan id request. On the wire it is the GET_PLAN_ID_REQ opcode followed
 * by a one-byte request id.
 */
package com.ralrevio.connector.packets.bolt.cfg;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.packets.Packet;

public class BGetPlanIdReq extends BCfgPacket {

	private static final Logger L = new Logger("BGetPlanIdReq");

	private final int requestId;

	public BGetPlanIdReq(int requestId) {
		super(Packet.Type.BGetPlanIdReq);
		this.requestId = requestId;
	}

	public int getRequestId() {
		return requestId;
	}

	/**
	 * Reads the request id byte. The caller has already consumed the opcode. Any exception is
	 * logged and returns null.
	 */
	public static BGetPlanIdReq decodeReq(Decoder decoder) {
		try {
			final int requestId = decoder.uint8();
			return new BGetPlanIdReq(requestId);
		} catch (Exception e) {
			L.e("decodeReq Exception", e);
			return null;
		}
	}

	/**
	 * Produces exactly two bytes: the opcode, then the request id.
	 */
	public static byte[] encodeReq(int requestId) {
		final Encoder encoder = new Encoder();
		encoder.uint8(BCfgPacket.OpCode.GET_PLAN_ID_REQ.getCode());
		encoder.uint8(requestId);
		return encoder.toByteArray();
	}

}
