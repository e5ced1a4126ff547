/*
 * Declares cycling-motion types: indoor or outdoor, and rider position with the one-byte code a
 * device reports, decoded by fromCode.
 */
package com.ralrevio.connector.capabilities;

import android.util.SparseArray;

/**
 * Extension of Capability interface that reports cycling motion specific data.
 */
public interface CycleMotion extends Capability {
	
	public enum CycleMotionType {
		INDOOR, OUTDOOR,
	}
	
	public enum RiderPosition {
		NOT_AVAILABLE(0x00),
		UNKNOWN(0x01),
		SITTING(0x02),
		STANDING(0x03),
		INVALID(0xFF),
		;
		
		private final byte code;
		
		private static final SparseArray<RiderPosition> CODE_LOOKUP = new SparseArray<>();
		
		static {
			for (RiderPosition rp : RiderPosition.values())
				CODE_LOOKUP.put(rp.getCode(), rp);
		}
		
		private RiderPosition(int code) {
			// Stored as a byte. getCode masks it with 0xFF, so INVALID (0xFF, held as -1) reads
			// back as 255 and matches the lookup key.
			this.code = (byte) code;
		}
		
		public static RiderPosition fromCode(int code) {
			// SparseArray.get returns null for codes with no constant, for example 0x04.
			return CODE_LOOKUP.get(code);
		}
		
		private int getCode() {
			return code & 0xFF;
		}
	}
	
}
