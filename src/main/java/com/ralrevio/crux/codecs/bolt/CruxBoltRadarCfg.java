/*
 * Wraps a native radar alert configuration with five on/off switches: alerts overall, alerts on
 * screen, on the top LEDs, on the left LEDs, and alert sounds. Each accessor goes straight to the
 * native object, decode loads the switches from bytes, and encode serialises them back. The native
 * object is created only when CRUX_OK is set, and encode returns null at once when it is not.
 */
package com.ralrevio.crux.codecs.bolt;

import com.ralrevio.common.log.Log;
import com.ralrevio.crux.CruxObject;

public class CruxBoltRadarCfg extends CruxObject {

    public static final String TAG = "CruxBoltRadarCfg";

    private native long create_cpp_obj();

    private native void destroy_cpp_obj(long cppObj);

    private native boolean is_alerts_enabled(long cppObj);

    private native void set_alerts_enabled(long cppObj, boolean alertsEnabled);

    private native boolean is_alerts_on_screen_enabled(long cppObj);

    private native void set_alerts_on_screen_enabled(long cppObj, boolean alertsOnScreenEnabled);

    private native boolean is_alerts_on_top_leds_enabled(long cppObj);

    private native void set_alerts_on_top_leds_enabled(long cppObj, boolean alertsOnTopLedsEnabled);

    private native boolean is_alerts_on_left_leds_enabled(long cppObj);

    private native void set_alerts_on_left_leds_enabled(long cppObj, boolean alertsOnLeftLedsEnabled);

    private native boolean is_alert_sounds_enabled(long cppObj);

    private native void set_alert_sounds_enabled(long cppObj, boolean alertSoundsEnabled);

    private native boolean decode(long cppObj, byte[] bytes, int len);

    private native void encode(long cppObj);

    public CruxBoltRadarCfg() {
        // When CRUX_OK is false, no native object is created for this instance.
        if (CRUX_OK) {
            initCppObj(create_cpp_obj());
        }
    }

    @Override
    public String TAG() {
        return TAG;
    }

    @Override
    public void onDestroyCppObj(long cppObj) {
        destroy_cpp_obj(cppObj);
    }

    /**
     * Each pair of accessors reads or writes one native flag; nothing is cached on the Java side.
     */
    public boolean isAlertsEnabled() {
        return is_alerts_enabled(mCppObj);
    }

    public void setAlertsEnabled(boolean alertsEnabled) {
        set_alerts_enabled(mCppObj, alertsEnabled);
    }

    public boolean isAlertsOnScreenEnabled() {
        return is_alerts_on_screen_enabled(mCppObj);
    }

    public void setAlertsOnScreenEnabled(boolean alertsOnScreenEnabled) {
        set_alerts_on_screen_enabled(mCppObj, alertsOnScreenEnabled);
    }

    public boolean isAlertsOnTopLedsEnabled() {
        return is_alerts_on_top_leds_enabled(mCppObj);
    }

    public void setAlertsOnTopLedsEnabled(boolean alertsOnTopLedsEnabled) {
        set_alerts_on_top_leds_enabled(mCppObj, alertsOnTopLedsEnabled);
    }

    public boolean isAlertsOnLeftLedsEnabled() {
        return is_alerts_on_left_leds_enabled(mCppObj);
    }

    public void setAlertsOnLeftLedsEnabled(boolean alertsOnLeftLedsEnabled) {
        set_alerts_on_left_leds_enabled(mCppObj, alertsOnLeftLedsEnabled);
    }

    public boolean isAlertSoundsEnabled() {
        return is_alert_sounds_enabled(mCppObj);
    }

    public void setAlertSoundsEnabled(boolean alertSoundsEnabled) {
        set_alert_sounds_enabled(mCppObj, alertSoundsEnabled);
    }

    /**
     * Passes the full array length and returns the native boolean result unchanged.
     */
    public boolean decode(byte[] bytes) {
        return decode(mCppObj, bytes, bytes.length);
    }

    public byte[] encode() {
        // This check comes before mCppObj is used, so encode returns null without calling native
        // code when CRUX_OK is false.
        if (!CRUX_OK) {
            return null;
        }
        encode(mCppObj);
        // Output is looked for in response 0 under the empty name. A missing response or array is
        // logged as an error and falls through to return null.
        CruxResponse cruxResponse = getCruxResponse(0);
        if (cruxResponse == null) {
            Log.e(TAG, "encode no CruxResponse");
        } else {
            CruxResponseArray cruxResponseArray = cruxResponse.getArray("");
            if (cruxResponseArray == null) {
                Log.e(TAG, "encode no CruxResponseArray");
            } else {
                return cruxResponseArray.asByteArray();
            }
        }
        return null;
    }
}
