// Stand-in for a preference set of the native Crux library (libCruxAndroid), which is not in this
// tree. It keeps the values in memory by code: a value put under a code comes back from the
// matching get, and a code never put reads as null (or the given default).
package com.ralrevio.crux.utility;

import com.ralrevio.common.datatypes.TimeInstant;
import com.ralrevio.common.datatypes.TimePeriod;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CruxPrefs {

	private final long mCppObj;

	private final Map<Integer, Object> mValues = new HashMap<>();

	/**
	 * Wraps the native preference set with this handle.
	 */
	public CruxPrefs(long cppObj) {
		mCppObj = cppObj;
	}

	private synchronized Object get(int code) {
		return mValues.get(code);
	}

	private synchronized void put(int code, Object value) {
		mValues.put(code, value);
	}

	public Boolean getBool(int code) {
		Object value = get(code);
		return value instanceof Boolean ? (Boolean) value : null;
	}

	public byte[] getBytes(int code) {
		Object value = get(code);
		return value instanceof byte[] ? ((byte[]) value).clone() : null;
	}

	public Float getFloat(int code) {
		Object value = get(code);
		return value instanceof Float ? (Float) value : null;
	}

	public String getStr(int code) {
		Object value = get(code);
		return value instanceof String ? (String) value : null;
	}

	public TimeInstant getTimeInstant(int code) {
		Object value = get(code);
		return value instanceof TimeInstant ? (TimeInstant) value : null;
	}

	public TimePeriod getTimePeriod(int code) {
		Object value = get(code);
		return value instanceof TimePeriod ? (TimePeriod) value : null;
	}

	/**
	 * The stored value as an unsigned byte.
	 */
	public Integer getUint8(int code) {
		Object value = get(code);
		return value instanceof Integer ? ((Integer) value) & 0xFF : null;
	}

	public int getUint8(int code, int fallback) {
		Integer value = getUint8(code);
		return value != null ? value : fallback;
	}

	/**
	 * The stored value as an unsigned 16-bit number.
	 */
	public Integer getUint16(int code) {
		Object value = get(code);
		return value instanceof Integer ? ((Integer) value) & 0xFFFF : null;
	}

	@SuppressWarnings("unchecked")
	public Collection<Integer> getUint16List(int code) {
		Object value = get(code);
		return value instanceof List ? new ArrayList<>((List<Integer>) value) : null;
	}

	public void putBool(int code, boolean value) {
		put(code, value);
	}

	public void putBytes(int code, byte[] value) {
		put(code, value.clone());
	}

	public void putFloat(int code, float value) {
		put(code, value);
	}

	public void putInt8(int code, int value) {
		put(code, value);
	}

	public void putInt16(int code, int value) {
		put(code, value);
	}

	public void putStr(int code, String value) {
		put(code, value);
	}

	public void putTimeInstant(int code, TimeInstant value) {
		put(code, value);
	}

	public void putTimePeriod(int code, TimePeriod value) {
		put(code, value);
	}

	/**
	 * Each number is kept as an unsigned 16-bit value.
	 */
	public void putUint16List(int code, List<Integer> values) {
		List<Integer> copy = new ArrayList<>();
		for (Integer value : values) {
			copy.add(value & 0xFFFF);
		}
		put(code, copy);
	}
}
