/*
 * Entry point for decoding control-point packets, and holds the table of op codes. create reads
 * one op-code byte and passes only the response op code on to the response decoder. Every other
 * code is logged and yields null. Request encoders in the subclasses take their leading byte from
 * this enum.
 */
package com.ralrevio.connector.packets.cpm_csc.cpmsps;

import android.util.SparseArray;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.packets.Packet;

public abstract class CPMCPS_Packet extends Packet {

	private static final Logger L = new Logger("CPMCPS_Packet");

	public static enum CPMCPS_OpCode {
		NULL(0x00),
		SET_CUMMULATIVE_VALUE(0x01),
		UPDATE_SENSOR_LOCATION(0x02),
		REQUEST_SUPPORTED_SENSOR_LOCATIONS(0x03),
		SET_CRANK_LENGTH(0x04),
		REQUEST_CRANK_LENGTH(0x05),
		SET_CHAIN_LENGTH(0x06),
		REQUEST_CHAIN_LENGTH(0x07),
		SET_CHAIN_WEIGHT(0x08),
		REQUEST_CHAIN_WEIGHT(0x09),
		SET_SPAN_LENGTH(0x0A),
		REQUEST_SPAN_LENGTH(0x0B),
		START_SENSOR_OFFSET_COMPENSATION(0x0C),
		MASK_CPM_PM_CHARACTERISTIC_CONTENT(0x0D),
		REQUEST_SENSOR_SAMPLING_RATE(0x0E),
		REQUEST_FACTORY_CALIBRATION_DATE(0x0F),
		RESPONSE(0x20),
		;

		/**
		 * The values() array is cached once, because each call to values() returns a new array.
		 */
		private static final CPMCPS_OpCode[] values = values();
		private static final SparseArray<CPMCPS_OpCode> CODE_LOOKUP = new SparseArray<>();

		static {
			// Each code is stored as a widened byte. All listed codes are below 0x80, so the keys
			// stay positive and match the unsigned values that uint8 returns.
			for (CPMCPS_OpCode t : values) {
				CODE_LOOKUP.put(t.getCode(), t);
			}
		}

		private final byte code;

		private CPMCPS_OpCode(int code) {
			this.code = (byte) code;
		}

		public byte getCode() {
			return code;
		}

		public static CPMCPS_OpCode fromCode(int code) {
			final CPMCPS_OpCode t = CODE_LOOKUP.get(code);
			// Unknown codes return NULL rather than null, so a switch on the result never fails on
			// a null enum and simply takes its default branch.
			return (t != null) ? t : NULL;
		}

	};

	protected final static byte CPMCP_RESPONSE_TO_OPCODE_OFFSET = 0;
	protected final static byte CPMCP_RESPONSE_CODE_OFFSET = 1;

	protected final static byte CPMCP_RESPONSE_PARAMETER_OFFSET = 2;
	protected final static byte CPMCP_RESPONSE_WF_ERROR_OFFSET = 2;
	protected final static byte CPMCP_RESPONSE_WF_PARAMS_OFFSET = 3;

	public CPMCPS_Packet(Type type) {
		super(type);
	}

	public static CPMCPS_Packet create(Decoder decoder) {

		// This op-code byte has to be consumed here so that the response decoder begins at the op
		// code of the answered request.
		final int code = decoder.uint8();

		final CPMCPS_OpCode opCode = CPMCPS_OpCode.fromCode(code);

		switch (opCode) {
		case RESPONSE:
			return CPMCPSR_Packet.create(decoder);
		default:
			L.e("create unrecognized op code", opCode, code);
			return null;
		}

	}

}
