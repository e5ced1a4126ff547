/*
 * Exposes event fields from a native handle. The event, event-type and timer-trigger getters share
 * one pattern: read the raw code, return null for 0xFF, otherwise scan the enum values for a
 * matching code and fall back to INVALID. The *Code getters expose the unmapped code, gear fields
 * go through CruxFitValid.uint8z, and the timestamp is wrapped directly in a DateTime.
 */
package com.ralrevio.crux.fit;

import com.ralrevio.crux.CruxObject;

import unnamed.DateTime;
import unnamed.FitEvent;
import unnamed.EventType;
import unnamed.TimerTrigger;

public class CruxFitEventMesg extends CruxObject implements ICruxFitEventMesg {

	public final static String TAG = "CruxFitEventMesg";
	
	public CruxFitEventMesg(long cppObj) {
		initCppObj(cppObj);
	}

	@Override
	public void onDestroyCppObj(long cppObj) {
		crux_free(mCppObj);
	}

	@Override
	public String TAG() {
		return TAG;
	}
	
	@Override
	public Iterable<ICruxFitDeveloperField> getCruxFitDeveloperFields() {
		// Callers get null here, not an empty Iterable, so they must check before iterating.
		return null;
	}

	@Override
	public FitEvent getEvent() {

		final int eventCode = getEventCode();

		// 0xFF is tested on the int before narrowing and means absent, so it yields null. A code
		// such as 0x7E that matches no constant yields FitEvent.INVALID instead.
		if (eventCode == 0xFF)
			return null;

		final short event = (short) eventCode;
		for (FitEvent candidate : FitEvent.values()) {
			if (event == candidate.code)
				return candidate;
		}

		return FitEvent.INVALID;
	}
	
	@Override
	public int getEventCode() {
		return get_event_code(mCppObj);
	}
	
	@Override
	public EventType getEventType() {
		
		final int eventTypeCode = getEventTypeCode();
		
		if (eventTypeCode == 0xFF)
			return null;
		
		final short eventType = (short) eventTypeCode;
		for (EventType candidate : EventType.values()) {
			if (eventType == candidate.code)
				return candidate;
		}
		
		return EventType.INVALID;
	}
	
	@Override
	public int getEventTypeCode() {
		return get_event_type_code(mCppObj);
	}
	
	@Override
	public Short getFrontGear() {
		// All four gear getters use the uint8z variant of the check, not the uint8 used for byte
		// fields elsewhere in these messages.
		return CruxFitValid.uint8z(get_front_gear(mCppObj));
	}

	@Override
	public Short getFrontGearNum() {
		return CruxFitValid.uint8z(get_front_gear_num(mCppObj));
	}

	@Override
	public Short getRearGear() {
		return CruxFitValid.uint8z(get_rear_gear(mCppObj));
	}

	@Override
	public Short getRearGearNum() {
		return CruxFitValid.uint8z(get_rear_gear_num(mCppObj));
	}
	
	@Override
	public TimerTrigger getTimerTrigger() {
		
		final int timerTriggerCode = getTimerTriggerCode();
		
		// The same 0xFF-to-null rule applies as for event and event type; unmatched codes give
		// TimerTrigger.INVALID.
		if (timerTriggerCode == 0xFF)
			return null;
		
		final short timerTrigger = (short) timerTriggerCode;
		for (TimerTrigger candidate : TimerTrigger.values()) {
			if (timerTrigger == candidate.code)
				return candidate;
		}
		
		return TimerTrigger.INVALID;
	}
	
	@Override
	public int getTimerTriggerCode() {
		return get_timer_trigger(mCppObj);
	}
	
	@Override
	public DateTime getTimestamp() {
		// Unlike the other messages, there is no CruxFitValid.validTime check: any native value
		// becomes a DateTime, so this never returns null.
		long timestamp = get_time_stamp(mCppObj);
		// The native int is sign-extended into the long, so a value with its top bit set becomes a
		// negative timestamp.
		return new DateTime(timestamp);
	}

	// @formatter:off
	public native static int get_event_code(long cppObj);
	public native static int get_event_type_code(long cppObj);
	public native static int get_front_gear(long cppObj);
	public native static int get_front_gear_num(long cppObj);
	public native static int get_rear_gear(long cppObj);
	public native static int get_rear_gear_num(long cppObj);
	public native static int get_timer_trigger(long cppObj);
	public native static int get_time_stamp(long cppObj);
	// @formatter:on
}
