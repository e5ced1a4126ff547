/*
 * Holds credential and identifier strings for the app and its third-party services. The values are
 * not stored in Java: every method is implemented in a native library that is loaded once, when
 * the class is first initialized. Callers use the shared INSTANCE and call the accessor they need.
 */
package com.jalrilia.kinomapcommon;

public final class Keys {
    /**
     * Single shared instance. Creating it also triggers the static initializer, so the native
     * library is loaded before any accessor can run.
     */
    public static final Keys INSTANCE = new Keys();

    static {
        // Runs once per class loader. If the library cannot be found or linked this throws
        // UnsatisfiedLinkError and the class is unusable.
        System.loadLibrary("native-lib");
    }

    /**
     * Each accessor here and below returns a string produced by the native library. The Java side
     * does no caching or validation.
     */
    public final native String jalriliaApplicationToken();
    public final native String jalriliaApplicationKey();
    public final native String jalriliaApplicationSecret();
    public final native String jalriliaApplicationBatch();
    public final native String adjustApplicationToken();

    /**
     * These four are a separate set that mirrors the four production accessors above.
     */
    public final native String jalriliaDevApplicationToken();
    public final native String jalriliaDevApplicationKey();
    public final native String jalriliaDevApplicationSecret();
    public final native String jalriliaDevApplicationBatch();

    /**
     * Credentials and identifiers for external services, each answered by the native library.
     */
    public final native String agoraAppId();
    public final native String decathlonApiClientId();
    public final native String decathlonApiClientSecret();
    public final native String decathlonApiProfile();
    public final native String decathlonApiSportTracking();
    public final native String googlePlacesApiSecret();
    public final native String stravaJalriliaApiClientId();
    public final native String stravaJalriliaApiClientSecret();
    public final native String stravaTunturiApiClientId();
    public final native String stravaTunturiApiClientSecret();
    public final native String zendeskApplicationID();
    public final native String zendeskOauthClient();
}
