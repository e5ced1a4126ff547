/*
 * Static logging entry points that check the global level held by Logger and then format their
 * arguments. The level constants are ordered so that a call at level L passes only when
 * Logger.getLogLevel() is at or below L. With the default WARN, e and w pass while i, d and v are
 * skipped. The paired methods de, ie and ve choose between their quieter level and ERROR. The
 * overloads differ only in how many extra values are joined into the message.
 */
package com.ralrevio.common.log;

import unnamed.ObjectFormatter;

/**
 * Static logging helpers filtered by the global {@link Logger} log level.
 */
public class Log {
	
	private final static boolean DEBUG_BUILD = '1'=='d';
	
	/**
	 * Lower numbers are more verbose. This class and Logger compare against these values with <=,
	 * so their relative order must be kept.
	 */
	public final static int VERBOSE = 2;
	public final static int DEBUG = 3;
	public final static int INFO = 4;
	public final static int WARN = 5;
	public final static int ERROR = 6;

	/**
	 * Joins the parts with single spaces by string concatenation, so null prints as "null" and an
	 * array prints its default identity form rather than its elements.
	 */
	private static String fixMsg(Object o0, Object o1, Object o2, Object o3, Object o4) {
		return o0 + " " + o1 + " " + o2 + " " + o3 + " " + o4;
	}

	private static String fixMsg(Object o0, Object o1, Object o2, Object o3) {
		return o0 + " " + o1 + " " + o2 + " " + o3;
	}

	private static String fixMsg(Object o0, Object o1, Object o2) {
		return o0 + " " + o1 + " " + o2;
	}

	private static String fixMsg(Object o0, Object o1) {
		return o0 + " " + o1;
	}

	/**
	 * A lone message goes through ObjectFormatter instead of plain concatenation, so it may render
	 * differently from the same value passed among several parts.
	 */
	private static String fixMsg(Object o) {
		return ObjectFormatter.format(o, "");
	}

	/**
	 * Formats only when the global level is DEBUG or lower. At the default WARN the argument is
	 * never turned into text.
	 */
	public static void d(String tag, Object msg) {
		if (Logger.getLogLevel() <= DEBUG) {
			fixMsg(msg);
		}
	}

	/**
	 * When dbg is false the message is raised to ERROR, which passes at every global level up to
	 * ERROR. For example, at INFO de(tag, false, m) is formatted, while de(tag, true, m) is
	 * skipped because INFO (4) is above DEBUG (3).
	 */
	public static void de(String tag, boolean dbg, Object msg) {
		if (dbg) {
			d(tag, msg);
		} else {
			e(tag, msg);
		}
	}

	public static void e(String tag, Object msg) {
		if (Logger.getLogLevel() <= ERROR) {
			fixMsg(msg);
		}
	}

	public static void i(String tag, Object msg) {
		if (Logger.getLogLevel() <= INFO) {
			fixMsg(msg);
		}
	}

	public static void ie(String tag, boolean dbg, Object msg) {
		if (dbg) {
			i(tag, msg);
		} else {
			e(tag, msg);
		}
	}

	/**
	 * True only when the global level is VERBOSE or lower. Callers can use it to skip building
	 * costly arguments.
	 */
	public static boolean isv() {
		return Logger.getLogLevel() <= VERBOSE;
	}

	public static void v(String tag, Object msg) {
		if (Logger.getLogLevel() <= VERBOSE) {
			fixMsg(msg);
		}
	}

	public static void ve(String tag, boolean dbg, Object msg) {
		if (dbg) {
			v(tag, msg);
		} else {
			e(tag, msg);
		}
	}

	public static void w(String tag, Object msg) {
		if (Logger.getLogLevel() <= WARN) {
			fixMsg(msg);
		}
	}

	public static void de(String tag, boolean dbg, Object msg, Object o0) {
		if (dbg) {
			d(tag, msg, o0);
		} else {
			e(tag, msg, o0);
		}
	}

	public static void ie(String tag, boolean dbg, Object msg, Object o0) {
		if (dbg) {
			i(tag, msg, o0);
		} else {
			e(tag, msg, o0);
		}
	}

	public static void ve(String tag, boolean dbg, Object msg, Object o0) {
		if (dbg) {
			v(tag, msg, o0);
		} else {
			e(tag, msg, o0);
		}
	}

	public static void d(String tag, Object msg, Object o0) {
		if (Logger.getLogLevel() <= DEBUG) {
			fixMsg(msg, o0);
		}
	}

	public static void e(String tag, Object msg, Object o0) {
		if (Logger.getLogLevel() <= ERROR) {
			fixMsg(msg, o0);
		}
	}

	public static void i(String tag, Object msg, Object o0) {
		if (Logger.getLogLevel() <= INFO) {
			fixMsg(msg, o0);
		}
	}

	public static void v(String tag, Object msg, Object o0) {
		if (Logger.getLogLevel() <= VERBOSE) {
			fixMsg(msg, o0);
		}
	}

	public static void w(String tag, Object msg, Object o0) {
		if (Logger.getLogLevel() <= WARN) {
			fixMsg(msg, o0);
		}
	}

	public static void de(String tag, boolean dbg, Object msg, Object o0, Object o1) {
		if (dbg) {
			d(tag, msg, o0, o1);
		} else {
			e(tag, msg, o0, o1);
		}
	}

	public static void ie(String tag, boolean dbg, Object msg, Object o0, Object o1) {
		if (dbg) {
			i(tag, msg, o0, o1);
		} else {
			e(tag, msg, o0, o1);
		}
	}

	public static void ve(String tag, boolean dbg, Object msg, Object o0, Object o1) {
		if (dbg) {
			v(tag, msg, o0, o1);
		} else {
			e(tag, msg, o0, o1);
		}
	}

	public static void d(String tag, Object msg, Object o0, Object o1) {
		if (Logger.getLogLevel() <= DEBUG) {
			fixMsg(msg, o0, o1);
		}
	}

	public static void e(String tag, Object msg, Object o0, Object o1) {
		if (Logger.getLogLevel() <= ERROR) {
			fixMsg(msg, o0, o1);
		}
	}

	public static void i(String tag, Object msg, Object o0, Object o1) {
		if (Logger.getLogLevel() <= INFO) {
			fixMsg(msg, o0, o1);
		}
	}

	public static void v(String tag, Object msg, Object o0, Object o1) {
		if (Logger.getLogLevel() <= VERBOSE) {
			fixMsg(msg, o0, o1);
		}
	}

	public static void w(String tag, Object msg, Object o0, Object o1) {
		if (Logger.getLogLevel() <= WARN) {
			fixMsg(msg, o0, o1);
		}
	}

	public static void de(String tag, boolean dbg, Object msg, Object o0, Object o1, Object o2) {
		if (dbg) {
			d(tag, msg, o0, o1, o2);
		} else {
			e(tag, msg, o0, o1, o2);
		}
	}

	public static void ie(String tag, boolean dbg, Object msg, Object o0, Object o1, Object o2) {
		if (dbg) {
			i(tag, msg, o0, o1, o2);
		} else {
			e(tag, msg, o0, o1, o2);
		}
	}

	public static void ve(String tag, boolean dbg, Object msg, Object o0, Object o1, Object o2) {
		if (dbg) {
			v(tag, msg, o0, o1, o2);
		} else {
			e(tag, msg, o0, o1, o2);
		}
	}

	public static void d(String tag, Object msg, Object o0, Object o1, Object o2) {
		if (Logger.getLogLevel() <= DEBUG) {
			fixMsg(msg, o0, o1, o2);
		}
	}

	public static void e(String tag, Object msg, Object o0, Object o1, Object o2) {
		if (Logger.getLogLevel() <= ERROR) {
			fixMsg(msg, o0, o1, o2);
		}
	}

	public static void i(String tag, Object msg, Object o0, Object o1, Object o2) {
		if (Logger.getLogLevel() <= INFO) {
			fixMsg(msg, o0, o1, o2);
		}
	}

	public static void v(String tag, Object msg, Object o0, Object o1, Object o2) {
		if (Logger.getLogLevel() <= VERBOSE) {
			fixMsg(msg, o0, o1, o2);
		}
	}

	public static void w(String tag, Object msg, Object o0, Object o1, Object o2) {
		if (Logger.getLogLevel() <= WARN) {
			fixMsg(msg, o0, o1, o2);
		}
	}

	/**
	 * This is the only overload with four extra values; the other levels stop at three.
	 */
	public static void v(String tag, Object msg, Object o0, Object o1, Object o2, Object o3) {
		if (Logger.getLogLevel() <= VERBOSE) {
			fixMsg(msg, o0, o1, o2, o3);
		}
	}

	/**
	 * Same as Logger.assert_: throws only while throw-on-assert is set.
	 */
	public static void assert_(Object msg) {
		// The single message is wrapped as one vararg element, so Logger builds its text from that
		// one value.
		Logger.assert_(msg);
	}

}
