/*
 * Turns connector events into analytics events and hands them to whatever sender was last
 * registered through setSender. Each event method picks a fixed action name and builds a label,
 * usually from a result and the product type name, plus an optional numeric value, then calls
 * send. send reads the shared sender under the class lock, drops the event when none is set, and
 * in debug builds suffixes the action with "-dev". The category is always "api".
 */
package com.ralrevio.connector.util.log;

import android.content.Context;

import com.ralrevio.common.android.AppEnv;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.HardwareConnectorEnums;
import com.ralrevio.connector.capabilities.Rflkt;
import com.ralrevio.connector.capabilities.RunCalibration;
import com.ralrevio.connector.conn.connections.params.ProductType;

/**
 * Class for managing and sending Google analytics events.
 */
public abstract class GoogleAnalytics {

    /**
     * Implemented by the app to deliver events; eventValue is null when an event carries no
     * number.
     */
    public interface IGoogleAnalyticsSender {

        void sendEvent(String eventCategory, String eventAction, String eventLabel,
                Long eventValue);

    }

    private static final String DEV_SUFFIX = "-dev";

    private static final String EVENT_CATEGORY = "api";

    /**
     * Shared by all threads; written and read only through the synchronized setSender and
     * getSender, so a newly set sender is seen by later sends.
     */
    private static IGoogleAnalyticsSender sSender;

    private static Logger L = new Logger("GoogleAnalytics");

    public static void btConnected(Context ctx, ProductType productType) {
        send(ctx, "btConnected", productType.name(), null);
    }

    public static void deviceError(Context ctx, ProductType productType,
            HardwareConnectorEnums.SensorConnectionError error) {
        send(ctx, "deviceError", error + " (" + productType + ")", null);
    }

    public static void discoveredDevice(Context ctx, ProductType productType) {
        send(ctx, "discoveredDevice", productType.name(), null);
    }

    /**
     * Sends an error event built from the method, field and values, and logs it.
     */
    public static void error(Context ctx, String method, String field, Object... values) {
        // Builds a label such as error(ctx, "connect", "state", 3, "x") giving "connect.state: 3
        // x"; trim removes the space left after the last value. The log line is written even when
        // no sender is set.
        StringBuilder sb = new StringBuilder();
        sb.append(method).append(".").append(field).append(": ");
        for (Object s : values)
            sb.append(s).append(" ");
        String allParams = sb.toString().trim();
        
        send(ctx, "error", allParams, null);
        L.e("error", method, allParams);
    }

    public static void firmwareUpgradeResultCp(Context ctx, ProductType productType, String result) {
        send(ctx, "firmwareUpgradeResultCp", result + " (" + productType.name() + ")", null);
    }

    public static void firmwareUpgradeResultDfu(Context ctx, ProductType productType,
            String result, int currFwBuild, int newFwBuild) {
        // Packs both build numbers into one value, e.g. 12 and 15 give 120015; the product is
        // computed in int and widened to long only after multiplying.
        send(ctx, "firmwareUpgradeResultDfu", result + " (" + productType.name() + ")", (long) (currFwBuild * 10000 + newFwBuild));
    }

    public static void firmwareUpgradeTime(Context ctx, ProductType productType, long millis) {
        send(ctx, "firmwareUpgradeTime", productType.name(), millis);
    }

    /**
     * @return the current google analytics sender, or null if none has been assigned
     */
    private static synchronized IGoogleAnalyticsSender getSender() {
        return sSender;
    }

    public static void rflktLoadResult(Context ctx, ProductType productType, Rflkt.LoadConfigResult result) {
        send(ctx, "rflktLoadResult", result + " (" + productType.name() + ")", null);
    }

    public static void runCalibrationResult(Context ctx, RunCalibration.Result result) {
        send(ctx, "runCalibrationResult", result.name(), null);
    }

    public static void runCalibrationValue(Context ctx, double value) {
        // Scales by 100 and truncates toward zero, so 1.237 is sent as 123.
        send(ctx, "runCalibrationValue", "shiftMethod", (long) (value * 100));
    }

    /**
     * Sends an event to the assigned sender, if any. In debug builds the action name gets a suffix.
     */
    private static void send(Context ctx, String eventName, String eventLabel, Long eventValue) {
        IGoogleAnalyticsSender sender = getSender();
        if (sender == null)
            return;

        // Logged before the debug suffix is added, so the log shows the plain action name.
        L.v("send action=", eventName, "name=", eventLabel, "value=", eventValue);

        if (AppEnv.isDebug(ctx))
            eventName += DEV_SUFFIX;

        sender.sendEvent(EVENT_CATEGORY, eventName, eventLabel, eventValue);
    }

    /**
     * Assigns a new sender to use for reporting event stats.
     */
    public static synchronized void setSender(IGoogleAnalyticsSender sender) {
        sSender = sender;
    }

    public static void spindownComplete(Context ctx, ProductType simulated, long normCount) {
        send(ctx, "spindownComplete", simulated.name(), normCount);
    }

}
