/*
 * Lists activity kinds, each with a fixed int code, and maps codes back to values through a lookup
 * table built once when the class loads.
 */
package com.ralrevio.connector.capabilities;

import android.util.SparseArray;

public enum ActivityType {
	NONE(0),
	RUNNING(1),
	INDOOR_CYCLING(2),
	CYCLING(3),
	SWIMMING(4),
	X_COUNTING(5),

	RUNNING_FILTERED(6),
	ELLIPTICAL(7), ;

	private static final SparseArray<ActivityType> CODE_LOOKUP;
	
	public static final ActivityType[] VALUES = values();

	static {
		CODE_LOOKUP = new SparseArray<ActivityType>();
		// There is no duplicate check here, so a later value with the same code would replace an
		// earlier one.
		for (ActivityType value : VALUES)
			CODE_LOOKUP.put(value.getCode(), value);
	}

	public static ActivityType fromCode(int code) {
		// A code with no entry, such as 8, returns null.
		return CODE_LOOKUP.get(code);
	}

	public int getCode() {
		return code;
	}
	
	public boolean isRunning() {
		return this == RUNNING || this == RUNNING_FILTERED;
	}
	
	private final int code;
	private ActivityType(int code) {
		this.code = code;
	}
}
