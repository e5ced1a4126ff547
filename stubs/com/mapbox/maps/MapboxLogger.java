/*
 * Stand-in for the Mapbox maps logger (the Mapbox SDK does not resolve from Maven Central).
 * Writes to the Android log.
 */
package com.mapbox.maps;

import android.util.Log;

public final class MapboxLogger {
    public static void logE(String tag, String message) {
        Log.e(tag, message);
    }

    public static void logW(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logI(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logD(String tag, String message) {
        Log.d(tag, message);
    }
}
