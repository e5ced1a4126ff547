/*
 * Decodes incoming fit-transfer packets: create reads a one-byte opcode, maps it through the
 * OpCode lookup table, and hands the rest of the decoder to the matching start, stop or
 * sample-data decoder. The lookup table is filled once, when the enum is initialized, and fromCode
 * depends on it.
 */
package com.ralrevio.connector.packets.bolt.fit;

import android.util.SparseArray;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.bolt.BPacket;
import unnamed.ErrorReporter;


public abstract class BFitPacket extends BPacket {
	
	public static enum OpCode {
		START_TRANSFER(0),
		STOP_TRANSFER(1),
		SAMPLE_PART(2),
		SAMPLE_LAST_PART(3),
		UNKNOWN_OP_CODE(255);
		
		/**
		 * Maps each wire code to its constant. The static block below fills it, so fromCode
		 * returns null for a code no constant declares, such as 4.
		 */
		private static SparseArray<OpCode> CODE_LOOKUP = new SparseArray<>();

		public static final OpCode[] VALUES = OpCode.values();
		
		static {
			for (OpCode opcode : VALUES) {
				// Catches two constants that share a code. On a clash it reports the error and
				// stops filling, so later constants are never added to the table.
				if (CODE_LOOKUP.indexOfKey(opcode.code) >= 0) {
					ErrorReporter.fail("Non unique code");
					break;
				}
				CODE_LOOKUP.put(opcode.code, opcode);
			}
		}
		
		public static OpCode fromCode(int code) {
			return CODE_LOOKUP.get(code);
		}

		private final int code;
		
		private OpCode(int code) {
			this.code = code;
		}
		
		public int getCode() {
			return code;
		}
	}

	private static final Logger L = new Logger("BFitPacket");

	public static BFitPacket create(Decoder decoder) {
		final int opcodeCode = decoder.uint8();
		final OpCode opcode = OpCode.fromCode(opcodeCode);
		
		if (opcode == null) {
			L.e("Unrecognized opcode", opcodeCode);
			return null;
		}
		
		switch (opcode) {
		case START_TRANSFER:
			return BFitStartTransferPacket.decodeRsp(decoder);
		case STOP_TRANSFER:
			return BFitStopTransferPacket.decodeRsp(decoder);
		// Both sample opcodes use the same decoder. The flag is true only for SAMPLE_LAST_PART.
		case SAMPLE_PART:
			return BFitDataCodec.decodeFitDataPacket(decoder, false);
		case SAMPLE_LAST_PART:
			return BFitDataCodec.decodeFitDataPacket(decoder, true);
		case UNKNOWN_OP_CODE:
			L.e("create UNKNOWN_OP_CODE received");
			return null;
		}
		
		// Reached only if an OpCode constant has no case above.
		ErrorReporter.fail(opcode.name());
		return null;
	}
	
	public BFitPacket(Packet.Type type) {
		super(type);
	}
}
