package com.ralrevio.crux.plan;

/**
 * Names the plan event kinds by int code, with codes 0 to 10 following declaration order, and
 * looks a kind up from a code with an optional default.
 */
public enum CruxPlanEventType {

	WORKOUT_STARTED(0),
	WORKOUT_COMPLETE(1),
	STREAM_STARTED(2),
	STREAM_COMPLETE(3),
	INTERVAL_STARTED(4),
	INTERVAL_COMPLETE(5),
	INTERVAL_RESTARTED(6),
	SUB_INTERVAL_STARTED(7),
	SUB_INTERVAL_COMPLETE(8),
	SUB_INTERVAL_RESTARTED(9),
	CRUX_PLAN_EVENT_TYPE_AUTO_LAP(10);
	
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	
	public static final CruxPlanEventType[] VALUES = CruxPlanEventType.values();
	
	public static CruxPlanEventType fromCode(int code) {
		// Scans the VALUES array cached once, because values() returns a fresh copy on each call.
		// Codes outside 0 to 10 return null.
		for (CruxPlanEventType value : VALUES) {
			if (value.getCode() == code) {
				return value;
			}
		}
		
		return null;
	}
	
	public static CruxPlanEventType fromCode(int code, CruxPlanEventType def) {
		// For example, fromCode(4, def) returns INTERVAL_STARTED, and fromCode(11, def) returns
		// def.
		CruxPlanEventType value = fromCode(code);
		if (value != null) {
			return value;
		} else {
			return def;
		}
	}

	private final int code;

	private CruxPlanEventType(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}
	
}
