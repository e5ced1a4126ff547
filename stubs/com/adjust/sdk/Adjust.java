package com.adjust.sdk;

/**
 * Stand-in for the Adjust attribution SDK, which no registry here serves and whose service can't be
 * had: it keeps whether tracking is on and the configuration it was started with, and sends nothing.
 */
public final class Adjust {
    private static boolean enabled = true;
    private static AdjustConfig config;
    private static boolean resumed;

    private Adjust() {
    }

    public static void setEnabled(boolean enabled) {
        Adjust.enabled = enabled;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void onCreate(AdjustConfig config) {
        Adjust.config = config;
    }

    public static void onResume() {
        resumed = true;
    }

    public static void onPause() {
        resumed = false;
    }
}
