/*
 * Encodes and decodes the get and set workout-status exchange, where each encoder writes a
 * one-byte opcode before its payload and each decoder expects the decoder to be positioned past
 * that opcode. decodeGetRsp builds a BWorkoutStatusImplem and wraps it in a GetRsp, which forwards
 * every status getter to the wrapped value. decodeSetRsp maps a one-byte result to a SetRsp. Both
 * decoders log and return null on an unknown code or a read exception instead of throwing, so
 * callers must check for null.
 */
package com.ralrevio.connector.packets.bolt.workout;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.bolt.BoltWorkout;
import com.ralrevio.connector.packets.Packet;

public abstract class BWorkoutStatusCodec {

	private final static Logger L = new Logger("BGetWorkoutStatusPacket");

	/**
	 * Reads a u16 latest workout number, a u8 state code, then an optional u16 lap index; a
	 * payload of workout 7, a known state and lap 65535 yields lap null.
	 */
	public static GetRsp decodeGetRsp(Decoder dec) {
		try {
			final int latestWorkoutNum = dec.uint16();
			final int stateCode = dec.uint8();
			final BoltWorkout.BWorkoutState workoutState = BoltWorkout.BWorkoutState.fromCode(stateCode);
			// An unknown state code ends decoding with null rather than producing a status whose
			// state is null.
			if (workoutState == null) {
				L.e("decodeRsp unrecognized stateCode", stateCode);
				return null;
			}

			// Optional lap index, 65535 means not set
			final Integer currentLapIndex;
			// A payload that stops after the state byte has no lap field, so the lap stays null
			// instead of reading past the end.
			if (dec.remaining() > 0) {
				final int tmp = dec.uint16();
				currentLapIndex = tmp == 65535 ? null : tmp;
			} else {
				currentLapIndex = null;
			}

			final BWorkoutStatusImplem workoutStatus = new BWorkoutStatusImplem(latestWorkoutNum, workoutState, currentLapIndex);

			return new GetRsp(workoutStatus);

		} catch (Exception e) {
			L.e("decodeRsp Exception", e.getMessage());
			e.printStackTrace();
			return null;
		}
	}

	public static SetRsp decodeSetRsp(Decoder dec) {
		try {

			final int rspCode = dec.uint8();

			BoltWorkout.BSetWorkoutStatusResult result = null;

			// Only codes 0 and 1 are recognised, and any other leaves result null so the method
			// returns null; 0 means success, matching encodeSetRsp(true).
			switch (rspCode) {
			case 0:
				result = BoltWorkout.BSetWorkoutStatusResult.SUCCESS;
				break;
			case 1:
				result = BoltWorkout.BSetWorkoutStatusResult.FAIL;
				break;
			}

			if (result == null) {
				L.e("decodeSetRsp invalid resultCode", rspCode);
				return null;
			}

			return new SetRsp(result);
		} catch (Exception e) {
			L.e("decodeSetRsp Exception", e);
			return null;
		}
	}

	public static byte[] encodeGetReq() {
		Encoder enc = new Encoder();
		enc.uint8(BWorkoutPacket.OpCode.GET_WORKOUT_STATUS.getCode());
		return enc.toByteArray();
	}

	/**
	 * Only workout number and state follow the opcode, so decoding this output after its opcode
	 * yields a null lap index.
	 */
	public static byte[] encodeGetRsp(BoltWorkout.BWorkoutStatus workoutStatus) {
		Encoder enc = new Encoder();
		enc.uint8(BWorkoutPacket.OpCode.GET_WORKOUT_STATUS.getCode());
		enc.uint16(workoutStatus.getLatestWorkoutNum());
		enc.uint8(workoutStatus.getWorkoutState().getCode());
		return enc.toByteArray();
	}

	public static byte[] encodeSetReq(BoltWorkout.BWorkoutStatus workoutStatus) {
		// Clamps to the u16 range and logs, so 70000 is sent as 65535 and -3 is sent as 0.
		int latestWorkoutNum = workoutStatus.getLatestWorkoutNum();
		if (latestWorkoutNum < 0) {
			L.es("encodeSetReq invalid latestWorkoutNum", latestWorkoutNum, "in", workoutStatus);
			latestWorkoutNum = 0;
		} else if (latestWorkoutNum > 65535) {
			L.es("encodeSetReq invalid latestWorkoutNum", latestWorkoutNum, "in", workoutStatus);
			latestWorkoutNum = 65535;
		}

		Encoder enc = new Encoder();
		enc.uint8(BWorkoutPacket.OpCode.SET_WORKOUT_STATUS.getCode());
		enc.uint16(latestWorkoutNum);
		enc.uint8(workoutStatus.getWorkoutState().getCode());
		return enc.toByteArray();
	}

	public static byte[] encodeSetRsp(boolean success) {
		Encoder enc = new Encoder();
		enc.uint8(BWorkoutPacket.OpCode.SET_WORKOUT_STATUS.getCode());
		// Success is encoded as 0 and failure as 1, the mapping decodeSetRsp reads back.
		enc.uint8(success ? 0 : 1);
		return enc.toByteArray();
	}

	/**
	 * Immutable status value; the lap index may be null when the device did not send one.
	 */
	public static class BWorkoutStatusImplem implements BoltWorkout.BWorkoutStatus {

		private final int latestWorkoutNum;

		private final BoltWorkout.BWorkoutState workoutState;

		private final Integer currentLapIndex;

		public BWorkoutStatusImplem(int latestWorkoutNum, BoltWorkout.BWorkoutState workoutState, Integer currentLapIndex) {
			this.latestWorkoutNum = latestWorkoutNum;
			this.workoutState = workoutState;
			this.currentLapIndex = currentLapIndex;
		}

		@Override
		public Integer getCurrentLapIndex() {
			return currentLapIndex;
		}

		@Override
		public int getLatestWorkoutNum() {
			return latestWorkoutNum;
		}

		@Override
		public BoltWorkout.BWorkoutState getWorkoutState() {
			return workoutState;
		}

		@Override
		public String toString() {
			return "BWorkoutStatusImplem [latestWorkoutNum=" + latestWorkoutNum + " " + workoutState + " lap=" + currentLapIndex + "]";
		}

	}

	/**
	 * Acts both as a packet and as a status by delegating every getter to the wrapped status, so
	 * the status passed in must not be null.
	 */
	public static class GetRsp extends BWorkoutPacket implements BoltWorkout.BWorkoutStatus {

		private final BoltWorkout.BWorkoutStatus workoutStatus;

		public GetRsp(BoltWorkout.BWorkoutStatus workoutStatus) {
			super(Packet.Type.BGetWorkoutStatusPacket);
			this.workoutStatus = workoutStatus;
		}

		@Override
		public Integer getCurrentLapIndex() {
			return workoutStatus.getCurrentLapIndex();
		}

		@Override
		public int getLatestWorkoutNum() {
			return workoutStatus.getLatestWorkoutNum();
		}

		@Override
		public BoltWorkout.BWorkoutState getWorkoutState() {
			return workoutStatus.getWorkoutState();
		}

		@Override
		public String toString() {
			return "BWorkoutStatusCodec.GetRsp [" + workoutStatus + "]";
		}

	}

	public static class SetRsp extends BWorkoutPacket {

		private final BoltWorkout.BSetWorkoutStatusResult rspCode;

		/**
		 * Private, so instances come only from decodeSetRsp after the result code has been
		 * validated.
		 */
		private SetRsp(BoltWorkout.BSetWorkoutStatusResult rspCode) {
			super(Packet.Type.BSetWorkoutStatusPacket);
			this.rspCode = rspCode;
		}

		public BoltWorkout.BSetWorkoutStatusResult getResult() {
			return rspCode;
		}

		@Override
		public String toString() {
			return "BWorkoutStatusCodec.SetRsp [" + rspCode + "]";
		}

	}

}
