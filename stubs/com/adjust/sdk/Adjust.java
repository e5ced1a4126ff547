package com.adjust.sdk;

/**
 * Stand-in for the Adjust attribution SDK, which no registry here serves and whose service can't be
 * had: it keeps whether tracking is on, the configuration it was started with and the events it is
 * handed while tracking is on, and sends nothing.
 */
public final class Adjust {
    private static boolean enabled = true;
    private static AdjustConfig config;
    private static boolean resumed;
    public static final java.util.List<AdjustEvent> events = new java.util.ArrayList<>();
    public static final java.util.List<AdjustPlayStoreSubscription> subscriptions = new java.util.ArrayList<>();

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

    public static void trackEvent(AdjustEvent event) {
        if (enabled) {
            events.add(event);
        }
    }

    public static void trackPlayStoreSubscription(AdjustPlayStoreSubscription subscription) {
        if (enabled) {
            subscriptions.add(subscription);
        }
    }
}
