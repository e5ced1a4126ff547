/*
 * Per-tag logger whose calls pass only when two levels both allow them: a global level shared by
 * every instance and the instance's own local level. It also holds global assertion control. Level
 * methods return early when either level is above the call's level; otherwise they build the text
 * with buildMsg, prefixed by the calling thread's id and the optional prefix provider. setLogLevel
 * updates the global level and forwards it to CruxLogger. setThrowOnAssert decides whether failed
 * assertions throw AssertionError or return quietly.
 */
package com.ralrevio.common.log;

import com.ralrevio.crux.utility.CruxLogger;

import java.text.DecimalFormat;

public class Logger {
	
	private static final String TAG = Logger.class.getSimpleName();

	public interface Provider {

		String getLogPrefix();

	}
	
	/**
	 * Inner, non-static class, so each instance belongs to the Logger that created it through
	 * setPrefix(String).
	 */
	public class ProviderInstance implements Provider {
		final String prefix;
		public ProviderInstance(String prefix) {
			this.prefix = prefix;
		}
		@Override
		public String getLogPrefix() {
			return prefix;
		}
	}

	/**
	 * DecimalFormat is not thread-safe, so its use in buildMsg is synchronized on this shared
	 * instance.
	 */
	private static final DecimalFormat DF2 = new DecimalFormat("0.00");
	
	private static int sSysLogLevel = Log.WARN;
	
	private static boolean sThrowOnAssert;
	
	private Provider mPrefix;
	
	/**
	 * -1 lets every call through locally because no level constant is below it. disable sets 999,
	 * which blocks every level.
	 */
	private int mLocalLogLevel = -1;  // invalid value opt out of local control
	
	private final String mTag;

	public Logger(String tag) {
			
		// A null tag throws NullPointerException here.
		this.mTag = tag.replaceAll(" ", "-");
	}

	public synchronized static void assertTrue(boolean expression, Object... msgs) {
		if( expression ) {
			return;
		}
			
		// The message is built even when throwing is off; in that case the failed assertion
		// returns silently.
		String msg = buildMsg((Provider)null, msgs);
		
		if( sThrowOnAssert ) {
			throw new AssertionError(msg);
		}
	}

	public synchronized static void assert_(Object... msgs) {
		// msgs is passed on as the varargs list itself, not as one nested element.
		assertTrue(false, msgs);
	}
	
	/**
	 * Example: prefix "net" and parts ("size", 1.5f, null) on thread 7 give "[7] [net] size 1.50
	 * null". The final trim drops the trailing space.
	 */
	public static String buildMsg(Logger.Provider prefix, Object... msgs) {
		StringBuilder sb = new StringBuilder();
		
		sb.append('[');
		sb.append(Thread.currentThread().getId());
		sb.append("] ");
		
		if (prefix != null) {
			sb.append('[');
			sb.append(prefix.getLogPrefix());
			sb.append("] ");
		}
		
		for (Object msg : msgs) {
			
			if (msg instanceof Float || msg instanceof Double) {
				synchronized (DF2) {
					sb.append(DF2.format(msg));
					sb.append(" ");
				}
			} else {
				sb.append(String.valueOf(msg));
				sb.append(" ");
			}
		}
		
		return sb.toString().trim();
	}

	public synchronized static int getLogLevel() {
		return sSysLogLevel;
	}

	public synchronized static boolean isThrowOnAssert() {
		return sThrowOnAssert;
	}

	public synchronized static void setLogLevel(int level) {
		Logger.sSysLogLevel = level;
		CruxLogger.setLogLevel(level);
	}

	public synchronized static void setThrowOnAssert(boolean throwOnAssert) {
		sThrowOnAssert = throwOnAssert;
	}
	
	public synchronized void d(Object... msgs) {
		// Either level above DEBUG suppresses the call. For example, a global DEBUG with a local
		// INFO still blocks it.
		if (sSysLogLevel > Log.DEBUG || mLocalLogLevel > Log.DEBUG) {
			return;
		}
			
		buildMsg(mPrefix, msgs);
	}
	
	public synchronized void de(boolean testLevel, Object... msgs) {
		if (testLevel) {
			d(msgs);
		} else {
			e(msgs);
		}
	}
	
	public synchronized Logger disable() {
		mLocalLogLevel = 999;
		return this;
	}

	public synchronized void e(Object... msgs) {
		if (sSysLogLevel > Log.ERROR || mLocalLogLevel > Log.ERROR) {
			return;
		}
			
		buildMsg(mPrefix, msgs);
	}

	/**
	 * Prints a stack trace of this call site to standard error even when the error message itself
	 * is filtered out.
	 */
	public synchronized void es(Object... msgs) {
		e(msgs);
		try {
			throw new Exception("Logger Stack Trace");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public synchronized String getTag() {
		return mTag;
	}

	public synchronized void i(Object... msgs) {
		if (sSysLogLevel > Log.INFO || mLocalLogLevel > Log.INFO) {
			return;
		}
			
		buildMsg(mPrefix, msgs);
	}
	
	public synchronized void ie(boolean testLevel, Object... msgs) {
		if (testLevel) {
			i(msgs);
		} else {
			e(msgs);
		}
	}
	
	public synchronized boolean isv() {
		return sSysLogLevel <= Log.VERBOSE && mLocalLogLevel <= Log.VERBOSE;
	}

	public synchronized void iw(boolean testLevel, Object... msgs) {
		if (testLevel) {
			i(msgs);
		} else {
			w(msgs);
		}
	}

	public synchronized Logger setLocalLogLevel(int level) {
		mLocalLogLevel = level;
		return this;
	}

	public synchronized Logger setPrefix(String prefix) {
		mPrefix = new ProviderInstance(prefix);
		return this;
	}

	public synchronized void v(Object... msgs) {
		if (!isv()) {
			return;
		}
			
		buildMsg(mPrefix, msgs);
	}

	public synchronized void ve(boolean testLevel, Object... msgs) {
		if (testLevel) {
			v(msgs);
		} else {
			e(msgs);
		}
	}

	public synchronized void w(Object... msgs) {
		if (sSysLogLevel > Log.WARN || mLocalLogLevel > Log.WARN) {
			return;
		}
			
		buildMsg(mPrefix, msgs);
	}

	public synchronized void we(boolean testLevel, Object... msgs) {
		if (testLevel) {
			w(msgs);
		} else {
			e(msgs);
		}
	}

	public synchronized Logger setPrefix(Provider prefix) {
		mPrefix = prefix;
		return this;
	}

}
