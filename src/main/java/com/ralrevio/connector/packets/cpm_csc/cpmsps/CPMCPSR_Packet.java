/*
 * Decodes control-point responses after the generic response op code has been consumed. create
 * reads the op code of the request being answered and a response code, then hands the decoder to
 * the matching subclass, which reads any payload that follows. Subclasses call success() to decide
 * whether a payload is present.
 */
package com.ralrevio.connector.packets.cpm_csc.cpmsps;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.packets.Packet;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CPMCPSR_Packet extends CPMCPS_Packet {

	public static class CPMCPSR_RspCode {

		/**
		 * This marker has source retention only, so it documents which ints are response codes
		 * without any check at run time.
		 */
		@Retention(RetentionPolicy.SOURCE)
		public @interface CPMCPSR_RspCodeEnum {}

		public static final int NULL = 0x00;
		public static final int SUCCESS = 0x01;
		public static final int OPCODE_NOT_SUPPORTED = 0x02;
		public static final int INVALID_PARAMETER = 0x03;
		public static final int OPERATION_FAILED = 0x04;
		public static final int WF_CALIBRATION_ERROR = 0x05;		// Wahoo

	}

	private final @CPMCPSR_RspCode.CPMCPSR_RspCodeEnum int rspCode;

	public CPMCPSR_Packet(Type type, @CPMCPSR_RspCode.CPMCPSR_RspCodeEnum int rspCode) {
		super(type);
		this.rspCode = rspCode;
	}

	public @CPMCPSR_RspCode.CPMCPSR_RspCodeEnum int getRspCode() {
		return rspCode;
	}

	/**
	 * Only SUCCESS counts, so every other code, including NULL and any value not listed, is
	 * treated as failure.
	 */
	public boolean success() {
		return rspCode == CPMCPSR_RspCode.SUCCESS;
	}

	/**
	 * The order of reads is fixed: the answered op code, then the response code, then the subclass
	 * payload. An unknown op code maps to NULL and falls to the default branch.
	 */
	public static CPMCPSR_Packet create(Decoder decoder) {
		final CPMCPS_OpCode opCode = CPMCPS_OpCode.fromCode(decoder.uint8());
		final @CPMCPSR_RspCode.CPMCPSR_RspCodeEnum int rspCode = decoder.uint8();

		switch (opCode) {
		case REQUEST_CRANK_LENGTH:
			return new CPMCPSR_GetCrankLengthPacket(rspCode, decoder);
		case SET_CRANK_LENGTH:
			// This response carries no payload, so the decoder is not passed on.
			return new CPMCPSR_SetCrankLengthPacket(rspCode);
		case START_SENSOR_OFFSET_COMPENSATION:
			return new CPMCPSR_StartSensorOffsetPacket(rspCode, decoder);
		default:
			// Callers get null for op codes that have no decoder here and must check for it.
			return null;
		}
	}

}
