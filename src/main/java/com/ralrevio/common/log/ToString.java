/*
 * Helpers that turn values into short readable strings for log messages. They cover Android result
 * and memory-trim codes, log level numbers, byte sizes, byte arrays, collections, objects, and
 * text given either directly or as a string resource id. Unknown codes come back as a prefix plus
 * the raw number instead of failing.
 */
package com.ralrevio.common.log;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.Context;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Collection;

public class ToString {
	
	/**
	 * Formats whole numbers with grouping and DecimalFormat's default half-even rounding: 1.5
	 * becomes "2" and 1023 becomes "1,023".
	 */
	private static final DecimalFormat DF2 = new DecimalFormat("#,##0");
	
	public static String activityResultCode(int code) {
		switch (code) {
		
		case Activity.RESULT_OK:
			return "RESULT_OK";

		case Activity.RESULT_CANCELED:
			return "RESULT_CANCELED";

		default:
			// For example, 5 gives "RESULT_5".
			return "RESULT_" + code;
		}
	}
	
	/**
	 * A list of 1 and 2 gives "[1 2 ]", with a space after every element. An empty collection
	 * gives "[]".
	 */
	public static String collection(Collection<?> c) {
		if( c == null ) {
			return "null";
		}
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		for( Object o : c ) {
			sb.append(o);
			sb.append(" ");
		}
		sb.append(']');
		return sb.toString();
	}

  public static String fromStrOrId(Context context, final Object strOrId) {
    if (strOrId instanceof String) {
      return (String) strOrId;
    } else if (strOrId instanceof CharSequence) {
      // this method only supports Strings, CharSequences go through fromCharSeqOrId
      Logger.assert_("wrong function, use fromCharSeqOrId()");
      // Reached only when throw-on-assert is off; otherwise Logger.assert_ throws AssertionError
      // first.
      return "er";
    } else if (strOrId instanceof Integer) {
      int id = (Integer) strOrId;
      // Id 0 returns an empty string without asking the Context.
      if (id == 0) {
        return "";
      } else {
        String str = context.getString(id);
        return str;
      }
    } else {
      // A null argument matches no branch and throws NullPointerException here.
      String simpleName = strOrId.getClass().getSimpleName();
      Logger.assert_("invalid type " + strOrId + " " + simpleName);
      return "er";
    }
  }

	public static CharSequence fromCharSeqOrId(Context context, final Object cs) {
		if (cs instanceof String) {
			return ((String) cs);
		} else if (cs instanceof CharSequence) {
			return (CharSequence) cs;
		} else if (cs instanceof Integer) {
			int id = (Integer) cs;
			if (id == 0) {
				return "";
			} else {
				String charseq = context.getString(id);
				return charseq;
			}
		} else {
			String simpleName = cs.getClass().getSimpleName();
			Logger.assert_("invalid type " + cs + " " + simpleName);
			return "er";
		}
	}
	
	
	private static final String[] SIZE_UNITS = { "B", "kB", "MB", "GB", "TB" };
	
	public static String getSizeString(long bytes, String def) {
		
		if (bytes <= 0) {
			return def;
		}
		
		// The digit group is the base-1024 exponent. For 1536 bytes, log10(1536)/log10(1024) is
		// about 1.06, so the group is 1 and the remainder 1.5 prints as "2 kB".
		int digitGroup = (int) (Math.log10(bytes)/Math.log10(1024));
		double remainder = bytes/Math.pow(1024, digitGroup);
		
		synchronized (DF2) {
			return DF2.format(remainder) + " " + SIZE_UNITS[digitGroup];
		}
	}
	
	public static String hex(final byte[] bytes) {
		StringBuilder sb = new StringBuilder(bytes.length*2);
		for(byte b: bytes) {
			// Masking gives 0..255, so negative bytes print as two digits: {-1, 10} becomes "ff
			// 0a". An empty array gives "".
			sb.append(String.format("%02x", b & 0xff));
			sb.append(" ");
		}
		return sb.toString().trim();
	}
	
	public static String logLevel(int level) {
		if (level == Log.VERBOSE) {
			return "VERBOSE";
		}
		if (level == Log.DEBUG) {
			return "DEBUG";
		}
		if (level == Log.INFO) {
			return "INFO";
		}
		if (level == Log.WARN) {
			return "WARN";
		}
		if (level == Log.ERROR) {
			return "ERROR";
		}
		
		// Values outside the five constants, such as 999 from Logger.disable, come out as
		// "UNKNOWN_999".
		return "UNKNOWN_" + level;
	}
	
	/**
	 * Return a string representation of an object, resolving arrays of primitives
	 */
	public static String obj(Object v) {
		
		if (v instanceof byte[]) {
			return Arrays.toString((byte[]) v);
		}
		if (v instanceof double[]) {
			return Arrays.toString((double[]) v);
		}
		if (v instanceof Object[]) {
			return Arrays.toString((Object[]) v);
		}

		// Primitive arrays other than byte[] and double[] reach toString and print their default
		// identity form.
		return v != null ? v.toString() : "null";
	}

	public static String ok(boolean ok) {
		return ok ? "OK" : "FAILED";
	}
	
	public static String trimMemoryLevel(int level) {
		switch (level) {
		
		case ComponentCallbacks2.TRIM_MEMORY_BACKGROUND:
			return "BACKGROUND";
			
		case ComponentCallbacks2.TRIM_MEMORY_COMPLETE:
			return "COMPLETE";
			
		case ComponentCallbacks2.TRIM_MEMORY_MODERATE:
			return "MODERATE";
			
		case ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL:
			return "RUNNING_CRITICAL";
			
		case ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW:
			return "RUNNING_LOW";
			
		case ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE:
			return "RUNNING_MODERATE";
			
		case ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN:
			return "UI_HIDDEN";
			
		default:
			return "UNKNOWN_" + level;
		}
	}
}
