/*
 * Handles the V2 exchange that asks for one sensor's configuration. The request and the response
 * share the GET_SENSOR_CFG_V2 opcode and are told apart only by direction. The request is a
 * one-byte request id and a two-byte sensor id. The response repeats both and adds a status byte
 * in which zero means success. Decoders catch any exception, log it and return null, and they read
 * fields in the same order that the encoders write them.
 */
package com.ralrevio.connector.packets.bolt.cfg;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.packets.Packet;

public class BGetSensorCfgPacketV2 {
	
	private static final Logger L = new Logger("BGetSensorCfgPacketV2");
	
	public static Req decodeReq(Decoder decoder) {
		try {
			final int requestId = decoder.uint8();
			// The sensor id is read as uint16, so it falls between 0 and 65535.
			final int sensorId = decoder.uint16();
			return new Req(requestId, sensorId);
		} catch (Exception e) {
			L.e("decodeReq Exception", e);
			return null;
		}
	}

	public static Rsp decodeRsp(Decoder decoder) {
		try {
			final int requestId = decoder.uint8();
			final int sensorId = decoder.uint16();
			// A status byte of 0 means success, and every other value means failure.
			final boolean success = decoder.uint8() == 0;
			return new Rsp(requestId, sensorId, success);
		} catch (Exception e) {
			L.e("decodeReq Exception", e);
			return null;
		}
	}
	
	/**
	 * Produces four bytes: the opcode, the request id, and two bytes for the sensor id.
	 */
	public static byte[] encodeReq(int requestId, int sensorId) {
		final Encoder encoder = new Encoder();
		encoder.uint8(BCfgPacket.OpCode.GET_SENSOR_CFG_V2.getCode());
		encoder.uint8(requestId);
		encoder.uint16(sensorId);
		return encoder.toByteArray();
	}

	/**
	 * Produces five bytes. The last byte is 0 for success and 1 for failure, the inverse of the
	 * boolean, which matches how decodeRsp reads it.
	 */
	public static byte[] encodeRsp(int requestId, int sensorId, boolean success) {
		final Encoder encoder = new Encoder();
		encoder.uint8(BCfgPacket.OpCode.GET_SENSOR_CFG_V2.getCode());
		encoder.uint8(requestId);
		encoder.uint16(sensorId);
		encoder.uint8(!success ? 1 : 0);
		return encoder.toByteArray();
	}

	// /////////////////////////////////////////////////////////////////////
	// //////////////////// INNER CLASSES //////////////////////////////////
	// /////////////////////////////////////////////////////////////////////

	public static class Req extends BCfgPacket {
		final int requestId;
		final int sensorId;

		public Req(int requestId, int sensorId) {
			super(Packet.Type.BGetSensorCfgPacketV2);
			this.requestId = requestId;
			this.sensorId = sensorId;
		}

		public int getRequestId() {
			return requestId;
		}

		public int getSensorId() {
			return sensorId;
		}
		
		@Override
		public String toString() {
			final StringBuilder sb = new StringBuilder();
			sb.append("BGetSensorCfgPacketV2.Req");
			sb.append(" [requestId=").append(requestId);
			sb.append(" sensorId=").append(sensorId);
			sb.append("]");
			return sb.toString();
		}
	}

	/**
	 * Holds the echoed request id and sensor id together with the decoded success flag.
	 */
	public static class Rsp extends BCfgPacket {
		final int requestId;
		final int sensorId;
		final boolean success;
		
		public Rsp(int requestId, int sensorId, boolean success) {
			super(Packet.Type.BGetSensorCfgPacketV2);
			this.requestId = requestId;
			this.sensorId = sensorId;
			this.success = success;
		}

		public int getRequestId() {
			return requestId;
		}

		public int getSensorId() {
			return sensorId;
		}

		public boolean isSuccess() {
			return success;
		}

		@Override
		public String toString() {
			final StringBuilder sb = new StringBuilder();
			sb.append("BGetSensorCfgPacketV2.Rsp");
			sb.append(" [requestId=").append(requestId);
			sb.append(", sensorId=").append(sensorId);
			sb.append(", success=").append(success);
			sb.append("]");
			return sb.toString();
		}
	}
	
}
