package com.ralrevio.connector.packets.bolt.notif;

import android.util.SparseArray;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.bolt.BPacket;
import unnamed.ErrorReporter;


public abstract class BNotifPacket extends BPacket {

	public static enum OpCode {
		/**
		 * Codes run 0 to 4. Here UNKNOWN_OP_CODE is 4, not 255 as in the FIT opcodes.
		 */
		NOTIFEVENT(0), NOTIFEVENTLAST(1), CONNECT_ANCS(2), ANCS_CONNECT_STATUS(3), UNKNOWN_OP_CODE(4);

		private static SparseArray<OpCode> CODE_LOOKUP = new SparseArray<>();

		static {
			for (final OpCode wprotocol : OpCode.values()) {
				// A duplicate code fails the assertion and stops filling, which leaves later
				// opcodes unresolvable.
				if (CODE_LOOKUP.indexOfKey(wprotocol.code) >= 0) {
					ErrorReporter.fail("Non unique code");
					break;
				}
				CODE_LOOKUP.put(wprotocol.code, wprotocol);
			}
		}

		public static OpCode fromCode(int code) {
			return CODE_LOOKUP.get(code);
		}

		/**
		 * Stored as a byte. Codes above 127 would come back negative from getCode while the lookup
		 * keys stay positive.
		 */
		private final byte code;

		private OpCode(int code) {
			this.code = (byte) code;
		}

		public byte getCode() {
			return code;
		}
	}

	private final static Logger L = new Logger("BNotifPacket");

	public static BNotifPacket create(Decoder decoder) {
		final int opcodeCode = decoder.uint8();
		final OpCode opcode = OpCode.fromCode(opcodeCode);
		
		if (opcode == null) {
			L.e("Unrecognized opcode", opcodeCode);
			return null;
		}
		
		// Only NOTIFEVENT is decoded. The other known opcodes are logged and return null.
		switch (opcode) {
		case NOTIFEVENT:
			return BNotifEventCodec.decodeRsp(decoder);
		case NOTIFEVENTLAST:
			L.e("create ignoring unexpected opcode", opcode);
			return null;
		case CONNECT_ANCS:
			L.e("create ignoring unexpected opcode", opcode);
			return null;
		case ANCS_CONNECT_STATUS:
			L.e("create ignoring unexpected opcode", opcode);
			return null;
		case UNKNOWN_OP_CODE:
			L.e("create UNKNOWN_OP_CODE received");
			return null;
		}
		
		// Reached only if a new OpCode constant has no case above.
		ErrorReporter.fail(opcode.name());
		return null;
	}
	
	public BNotifPacket(Packet.Type type) {
		super(type);
	}
}
