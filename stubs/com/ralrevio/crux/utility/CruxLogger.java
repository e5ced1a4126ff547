// Stand-in for the log control of the native Crux library (libCruxAndroid), which is not in this
// tree: it keeps the level the Java side sets, for the native side to read when it is present.
package com.ralrevio.crux.utility;

public class CruxLogger {

	private static int sLogLevel;

	public static synchronized void setLogLevel(int level) {
		sLogLevel = level;
	}
}
