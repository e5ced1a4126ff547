package com.ralrevio.connector.firmware;

/**
 * Where the firmware update server is. The system property {@value #PROPERTY} (a base URL ending
 * in '/') points the version checks and firmware downloads at another server, such as a local
 * replacement; without it the SDK's own server is used.
 */
public final class FirmwareServer {

    public static final String PROPERTY = "ralrevio.firmware.server";

    static final String DEFAULT_BASE_URL = "https://update.firmware.example/";

    private FirmwareServer() {
    }

    public static String getBaseUrl() {
        return System.getProperty(PROPERTY, DEFAULT_BASE_URL);
    }
}
