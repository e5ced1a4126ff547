/*
 * Singleton that checks an SDK API key against a remote licence server and reports device usage to
 * it. setApiKey stores a changed key and calls authorize, which POSTs the key and SDK version as
 * JSON on a background thread and sets status from the HTTP response code. mark also calls
 * authorize, then POSTs the device name, device ID and a timestamp. Both requests are limited to
 * one per week by shared timestamp fields. checkStatus throws APIKeyException when the key was
 * rejected or is unset.
 */
package com.obsavel.sdk;

import com.obsavel.sdk.exceptions.APIKeyException;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public enum Authorizer {
    INSTANCE;

    /**
     * Base URL of the licence server. The system property com.obsavel.sdk.server points it
     * elsewhere, for example at a stand-in on this machine.
     */
    public static String serverUrl = System.getProperty("com.obsavel.sdk.server", "https://developer.kinetic.fit/api/v1/sdk");

    private KineticSDK.APIStatus status = KineticSDK.APIStatus.Unknown;
    private String apiKey = null;
    private boolean authorizing = false;
    /**
     * Seconds at the last authorization that got any HTTP response; 0 means none yet, which lets
     * the first call through.
     */
    private double lastAuthorizeTime = 0;
    private double lastMarkTime = 0;

    /**
     * Returns status right after the request starts, so a newly set key usually yields the earlier
     * status, Unknown on the first call, because the reply arrives later on another thread.
     */
    public KineticSDK.APIStatus setApiKey(String apiKey) throws APIKeyException {
        if (this.apiKey != apiKey) {
            this.apiKey = apiKey;
            this.authorize();
        }
        return status;
    }

    private static double nowSeconds() {
        return System.currentTimeMillis() / 1000.0;
    }

    /**
     * Escapes only backslashes and double quotes, e.g. a"b becomes a\"b; null stays null and is
     * then concatenated as the text null.
     */
    private static String jsonEscape(String value) {
        return value == null ? null : value.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    private void authorize() {
        // Authorization is re-requested at most once a week
        if (nowSeconds() - lastAuthorizeTime < 7 * 24 * 60 * 60) {
            return;
        }
        if (!authorizing) {
            if (apiKey != null) {
                // Status is reset only before any reply has been received; later re-authorizations
                // keep the previous result until the new reply arrives.
                if (lastAuthorizeTime == 0) {
                    status = KineticSDK.APIStatus.Unknown;
                }

                final String version = "2.0.1";
                final String body = "{\"sdkVersion\":\"" + version + "\"," +
                        "\"apiKey\":\"" + jsonEscape(apiKey) + "\"}";
                new Thread() {
                    public void run() {
                        authorizing = true;
                        try {
                            URL url = new URL(serverUrl + "/authorize");
                            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                            conn.setRequestProperty("Content-Type", "application/json");
                            conn.setDoOutput(true);
                            conn.setDoInput(true);
                            conn.setRequestMethod("POST");
                            OutputStream os = conn.getOutputStream();
                            os.write(body.getBytes("UTF-8"));
                            os.close();
                            final int responseCode = conn.getResponseCode();
                            // Only 200 and 401 change status; any other code keeps it but still
                            // records the time, which delays the next attempt by a week.
                            if (responseCode == HttpsURLConnection.HTTP_OK) {
                                status = KineticSDK.APIStatus.Authorized;
                            } else if (responseCode == HttpsURLConnection.HTTP_UNAUTHORIZED) {
                                status = KineticSDK.APIStatus.Rejected;
                            }
                            lastAuthorizeTime = nowSeconds();
                        } catch (Exception ex) {
                        }
                        // Cleared even after an exception so a later call can retry; an exception
                        // also skips setting lastAuthorizeTime, so that retry is not throttled.
                        authorizing = false;
                    }
                }.start();
            } else {
                // A null key is rejected at once, with no network request.
                status = KineticSDK.APIStatus.Rejected;
            }
        }
    }

    /**
     * Unknown and Authorized both pass while a key is set, so callers are not blocked while
     * authorization is pending.
     */
    public void checkStatus() throws APIKeyException {
        if (status == KineticSDK.APIStatus.Rejected) {
            throw new APIKeyException("API Key Rejected");
        } else if (apiKey == null){
            throw new APIKeyException("Invalid API Key");
        }
    }

    /**
     * Each byte becomes two lowercase hex digits; a negative byte prints its unsigned value, e.g.
     * -1 gives ff.
     */
    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    public void mark(final String deviceName, String deviceID) {
        // Runs first, so reporting usage also renews authorization on its weekly schedule.
        authorize();
        double now = nowSeconds();
        // Usage is reported at most once a week
        if ((now - lastMarkTime) < 7*24*60*60) {
            return;
        }
        if (apiKey == null) {
            return;
        }
        
        // Set before the request is sent, so a failed report is not retried for a week.
        lastMarkTime = now;
        final double timestamp = now;
        final String version = "2.0.1";
        // timestamp is the seconds value as Java double text inside quotes; for present-day times
        // that text uses exponent form such as 1.7E9.
        final String body = "{\"sdkVersion\":\"" + version + "\"," +
                "\"apiKey\":\"" + jsonEscape(apiKey) + "\"," +
                "\"deviceName\":\"" + jsonEscape(deviceName) + "\"," +
                "\"deviceID\":\"" + jsonEscape(deviceID) + "\"," +
                "\"timestamp\":\"" + timestamp + "\"}";
        new Thread() {
            public void run() {
                try {
                    URL url = new URL(serverUrl + "/mark");
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setRequestProperty("Content-Type", "application/json");
                    conn.setDoOutput(true);
                    conn.setDoInput(true);
                    conn.setRequestMethod("POST");
                    OutputStream os = conn.getOutputStream();
                    os.write(body.getBytes("UTF-8"));
                    os.close();
                    // Reading the response code makes the request complete; the reply itself is
                    // ignored.
                    conn.getResponseCode();
                } catch (Exception ex) {
                }
            }
        }.start();
    }
}
