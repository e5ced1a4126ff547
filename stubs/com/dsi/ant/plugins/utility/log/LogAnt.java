// Stand-in for com.dsi.ant.plugins.utility.log.LogAnt of the ANT+ plugin library, which is not on
// Maven Central: the library's log level, kept for the plugin code to read.
package com.dsi.ant.plugins.utility.log;

import android.content.Context;

public class LogAnt {

    public enum DebugLevel {
        NONE,
        ERROR,
        WARNING,
        DEBUG,
        VERBOSE
    }

    private static volatile DebugLevel sDebugLevel = DebugLevel.ERROR;

    public static void setDebugLevel(DebugLevel debugLevel, Context context) {
        sDebugLevel = debugLevel;
    }

    public static DebugLevel getDebugLevel() {
        return sDebugLevel;
    }
}
