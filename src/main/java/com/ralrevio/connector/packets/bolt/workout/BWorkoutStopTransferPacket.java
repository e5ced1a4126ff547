/*
 * Encodes and decodes the stop-transfer exchange: a request is the opcode followed by a u16
 * workout id, and a response is those same bytes plus a one-byte result code. The abstract class
 * has a private constructor, so Rsp is its only subclass, and Rsp instances come only from
 * decodeRsp.
 */
package com.ralrevio.connector.packets.bolt.workout;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.bolt.BoltWorkout;
import com.ralrevio.connector.packets.Packet;

public abstract class BWorkoutStopTransferPacket extends BWorkoutPacket {

	private final static Logger L = new Logger("BWorkoutStopTransferPacket");

	private BWorkoutStopTransferPacket() {
		super(Packet.Type.BWorkoutStopTransferPacket);
	}

	/**
	 * Returns the boxed u16 workout id, or null after logging if the payload is too short.
	 */
	public static Integer decodeReq(Decoder dec) {
		try {
			final int workoutId = dec.uint16();

			return workoutId;
		} catch (Exception e) {
			L.e("decodeReq Exception", e.getMessage());
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Reads the workout id and then the result code; an unrecognised result code is logged and
	 * returns null.
	 */
	public static Rsp decodeRsp(Decoder dec) {
		try {
			final int workoutId = dec.uint16();

			int rspCode = dec.uint8();

			final BoltWorkout.BStopTransferResult result = BoltWorkout.BStopTransferResult.fromCode(rspCode);

			if (result == null) {
				L.e("decodeRsp invalid resultCode", rspCode);
				return null;
			}

			return new Rsp(workoutId, result);
		} catch (Exception e) {
			L.e("decodeRsp Exception", e.getMessage());
			e.printStackTrace();
			return null;
		}
	}

	public static byte[] encodeReq(int workoutId) {
		Encoder enc = new Encoder();
		enc.uint8(OpCode.STOP_TRANSFER.getCode());
		enc.uint16(workoutId);
		return enc.toByteArray();
	}

	public static byte[] encodeRsp(int workoutId, BoltWorkout.BStopTransferResult result) {
		final Encoder enc = new Encoder();
		// Reusing encodeReq makes the response begin with the same opcode and workout id bytes as
		// the request.
		enc.bytes(encodeReq(workoutId));
		enc.uint8(result.getCode());
		return enc.toByteArray();
	}

	public static class Rsp extends BWorkoutStopTransferPacket {

		final int workoutId;

		final BoltWorkout.BStopTransferResult result;

		private Rsp(int workoutId, BoltWorkout.BStopTransferResult result) {
			this.workoutId = workoutId;
			this.result = result;
		}

		public BoltWorkout.BStopTransferResult getResult() {
			return result;
		}

		public int getWorkoutId() {
			return workoutId;
		}

		@Override
		public String toString() {
			return "BWorkoutStopTransferPacket.Rsp [workoutId=" + workoutId + ", result=" + result + "]";
		}

	}

}
