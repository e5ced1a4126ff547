/*
 * Encodes and decodes the route info request. On the wire it is the GET_ROUTE_INFO_REQ opcode
 * followed by a one-byte request id.
 */
package com.ralrevio.connector.packets.bolt.cfg;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.packets.Packet;

public class BGetRouteInfoReq extends BCfgPacket {

	private static final Logger L = new Logger("BGetRouteInfoReq");

	private final int requestId;

	public BGetRouteInfoReq(int requestId) {
		super(Packet.Type.BGetRouteInfoReq);
		this.requestId = requestId;
	}

	public int getRequestId() {
		return requestId;
	}

	/**
	 * Expects the opcode to be consumed already and reads just the request id. Failures are logged
	 * and become null.
	 */
	public static BGetRouteInfoReq decodeReq(Decoder decoder) {
		try {
			final int requestId = decoder.uint8();
			return new BGetRouteInfoReq(requestId);
		} catch (Exception e) {
			L.e("decodeReq Exception", e);
			return null;
		}
	}

	/**
	 * Produces two bytes, for example [GET_ROUTE_INFO_REQ, 9] for requestId 9.
	 */
	public static byte[] encodeReq(int requestId) {
		final Encoder encoder = new Encoder();
		encoder.uint8(BCfgPacket.OpCode.GET_ROUTE_INFO_REQ.getCode());
		encoder.uint8(requestId);
		return encoder.toByteArray();
	}

}
