/*
 * Wraps a native object held as a long handle and gathers result values per request id. A caller
 * takes an id from nextRequestId, values are stored under string keys for that id through the put
 * and add methods, and getCruxResponse hands the gathered map over once and drops it. The put
 * methods replace a key's value, while the add methods append to a list under the key. At
 * collection, finalize passes the handle to the subclass's onDestroyCppObj.
 */
package com.ralrevio.crux;

import android.util.SparseArray;

import com.ralrevio.common.log.Logger;
import com.ralrevio.common.util.Array;
import com.ralrevio.common.util.PairNonNull;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base class for CruxObject's.
 * 
 */
public abstract class CruxObject {

	/**
	 * Values gathered for one request. Each typed getter returns null when the key is absent or
	 * holds another type; for example, a key filled by addCruxResponseInteger holds a
	 * CruxResponseArray, so getInteger on it returns null.
	 */
	public class CruxResponse extends HashMap<String, Object> {
		
		public CruxResponseArray getArray(String key) {
			Object o = get(key);
			return (o instanceof CruxResponseArray) ? (CruxResponseArray)o : null;
		}
		
		public Boolean getBoolean(String key) {
			Object o = get(key);
			return (o instanceof Boolean) ? (Boolean)o : null;
		}

		public Double getDouble(String key) {
			Object o = get(key);
			// There is no numeric conversion: a value stored with putCruxResponseInteger is an
			// Integer, so getDouble returns null for it.
			return (o instanceof Double) ? (Double)o : null;
		}

		public Integer getInteger(String key) {
			Object o = get(key);
			return (o instanceof Integer) ? (Integer)o : null;
		}
		
		public String getString(String key) {
			Object o = get(key);
			return (o instanceof String) ? (String)o : null;
		}
		
	}
	
	/**
	 * A list of Crux response values.
	 */ 
	public class CruxResponseArray extends Array<Object> {
		
		/**
		 * Like the map getters, each getter returns null when the element has another type.
		 */
		public Boolean getBoolean(int index) {
			Object o = get(index);
			return (o instanceof Boolean) ? (Boolean)o : null;
		}

		public Double getDouble(int index) {
			Object o = get(index);
			return (o instanceof Double) ? (Double)o : null;
		}
		
		/**
		 * Returns def whenever the element is missing as a Double, including when it is an
		 * Integer.
		 */
		public double getDouble(int index, double def) {
			Double d = getDouble(index);
			return (d != null) ? d : def;
		}

		public Integer getInteger(int index) {
			Object o = get(index);
			return (o instanceof Integer) ? (Integer)o : null;
		}
		
		public String getString(int index) {
			Object o = get(index);
			return (o instanceof String) ? (String)o : null;
		}
		
		/**
		 * Each Integer element is cast to its low 8 bits, and any other element becomes 0; for
		 * example, 300 becomes 44 and 255 becomes -1.
		 */
		public byte[] asByteArray() {
			byte [] result = new byte[size()];
			for (int i = 0; i < result.length; i++) {
				Integer ieee32 = getInteger(i);
				result[i] = (byte) ((ieee32 != null) ? ieee32 : 0);
			}
			return result;
		}
		
	}
	
	/**
	 * Maps an int request id to its response; entries stay until getCruxResponse removes them.
	 */
	public class CruxResponseMap extends SparseArray<CruxResponse> {
	}
	/**
	 * True when the native library loaded. Without it no native object can be created, and the
	 * classes that check this flag work without one.
	 */
	public static final boolean CRUX_OK;

	static {
		// Catching the link error lets the class initialize without the library, leaving CRUX_OK
		// false.
		boolean loaded;
		try {
			System.loadLibrary("CruxAndroid");
			loaded = true;
		} catch (UnsatisfiedLinkError e) {
			loaded = false;
		}
		CRUX_OK = loaded;
	}

	private Logger mLogger;

	/**
	 * Releases a native object that was handed over to this wrapper.
	 */
	public static native void crux_free(long cppObj);

	/**
	 * Subclasses that name only their TAG get a Logger with that tag.
	 */
	public synchronized Logger L() {
		// Created on first use under the object's lock, so every caller gets the same Logger;
		// subclasses may override L to return their own.
		if (mLogger == null) {
			mLogger = new Logger(TAG());
		}
		return mLogger;
	}

	/**
	 * Default tag is the runtime class's simple name, such as "CruxJsonDecoder" for that subclass.
	 */
	public String TAG() {
		return getClass().getSimpleName();
	}

	/**
	 * Starts at 1, and incrementAndGet returns the new value, so the first id handed out is 2.
	 */
	private final AtomicInteger mNextRequestId = new AtomicInteger(1);

	private final CruxResponseMap mCruxResponseMap = new CruxResponseMap();

	/**
	 * 0 until initCppObj stores a handle.
	 */
	protected long mCppObj = 0;
	
	/**
	 * Create a new CruxObject.
	 */
	public CruxObject() {
	}
	
	public int addCruxResponseBoolean(int requestId, String key, boolean value) {
		return addCruxResponseValue(requestId, key, value);
	}
	
	public int addCruxResponseDouble(int requestId, String key, double value) {
		return addCruxResponseValue(requestId, key, value);
	}
	
	public int addCruxResponseInteger(int requestId, String key, int value) {
		return addCruxResponseValue(requestId, key, value);
	}
	
	public int addCruxResponseLong(int requestId, String key, long value) {
		return addCruxResponseValue(requestId, key, value);
	}
	
	public int addCruxResponseString(int requestId, String key, String value) {
		return addCruxResponseValue(requestId, key, value);
	}
	
	/**
	 * Appends value to the list under key, creating the response and the list when needed. Two
	 * calls for "x" with 1 then 2 give [1, 2]. If "x" already holds a plain value from a put
	 * method, an error is logged and that value is replaced by a new list. Always returns 0.
	 */
	public int addCruxResponseValue(int requestId, String key, Object value) {
		
		CruxResponse cruxResponse = mCruxResponseMap.get(requestId);
		
		if (cruxResponse == null) {
			cruxResponse = new CruxResponse();
			mCruxResponseMap.put(requestId, cruxResponse);
		}
		
		Object o = cruxResponse.get(key);
		
		// A key put with a null value also reads as null here, so it is treated as absent.
		if (o == null) {
			CruxResponseArray array = new CruxResponseArray();
			cruxResponse.put(key, array);
			array.add(value);
		} else if (o instanceof CruxResponseArray) {
			CruxResponseArray array = (CruxResponseArray) o;
			array.add(value);
		} else {
			L().e("addCruxResponseValue key", key, "exists but is not an Array");
			CruxResponseArray array = new CruxResponseArray();
			cruxResponse.put(key, array);
			array.add(value);
		}
		
		return 0;
	}

	/**
	 * Releases the native object when the wrapper is collected. A subclass that overrides it
	 * calls super.finalize().
	 */
	@Override
	public void finalize() throws Throwable {
		// Passes mCppObj as it stands, which is 0 if initCppObj was never called.
		super.finalize();
		onDestroyCppObj(mCppObj);
	}

	/**
	 * One-shot: the response is removed, so a second call for the same id logs a warning and
	 * returns null.
	 */
	public CruxResponse getCruxResponse(int requestId) {
		CruxResponse cruxResponse = mCruxResponseMap.get(requestId);
		if (cruxResponse == null) {
			L().w("getCruxResponseValue no CruxResponse for requestId", requestId);
			return null;
		}
		mCruxResponseMap.remove(requestId);
		return cruxResponse;
	}
	
	/**
	 * Sets the mCppObj member.
	 */
	public void initCppObj(long cppObjAddressAsLong) {
		this.mCppObj = cppObjAddressAsLong;
	}

	/**
	 * Receives the stored handle when the wrapper is finalized.
	 */
	public abstract void onDestroyCppObj(long cppObjAddressAsLong);

	public int nextRequestId() {
		return mNextRequestId.incrementAndGet();
	}
	
	public int putCruxResponseBoolean(int requestId, String key, boolean value) {
		return putCruxResponseValue(requestId, key, value);
	}
	
	public int putCruxResponseBytes(int requestId, String key, byte[] value) {
		return putCruxResponseValue(requestId, key, value);
	}

	public int putCruxResponseDouble(int requestId, String key, double value) {
		return putCruxResponseValue(requestId, key, value);
	}

	/**
	 * Stores the pair as one value; none of CruxResponse's typed getters returns it, so it is read
	 * with get.
	 */
	public int putCruxResponseDouble2(int requestId, String key, double value1, double value2) {
		return putCruxResponseValue(requestId, key, new PairNonNull<Double, Double>(value1, value2));
	}

	public int putCruxResponseInteger(int requestId, String key, int value) {
		return putCruxResponseValue(requestId, key, value);
	}
	
	public int putCruxResponseString(int requestId, String key, String value) {
		return putCruxResponseValue(requestId, key, value);
	}
	
	/**
	 * Replaces any earlier value under key, including a list built by the add methods.
	 */
	public int putCruxResponseValue(int requestId, String key, Object value) {
		
		CruxResponse cruxResponse = mCruxResponseMap.get(requestId);
		
		if (cruxResponse == null) {
			cruxResponse = new CruxResponse();
			mCruxResponseMap.put(requestId, cruxResponse);
		}
		
		cruxResponse.put(key, value);

		return 0;
	}
	
	public int putCruxResponseVoid(int requestId, String key) {
		// A fresh Object marks the key as present with no payload; the typed getters all return
		// null for it.
		return putCruxResponseValue(requestId, key, new Object());
	}
	
}
