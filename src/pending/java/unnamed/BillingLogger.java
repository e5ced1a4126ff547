/*
 * Builds a billing log payload from the stats value and billing result, with the fixed code 29 and
 * an unspecified broadcast action, then hands it with the api value to the given logger.
 */
package unnamed;

public final class BillingLogger {
    public static final int DEFAULT_FLAG = 0;

    /**
     * The logger must be a DefaultBillingEventLogger, or the cast throws ClassCastException.
     */
    public static void logEvent(int stats, com.android.billingclient.api.d billingResult, BillingEventLogger logger, int api) {
        int extensionFunctionType = ErrorHandling.defaultValue;
        PayloadMessage2 payload = ErrorHandling.buildLogPayload(stats, 29, billingResult, null, BroadcastActionType.BROADCAST_ACTION_UNSPECIFIED);
        ((DefaultBillingEventLogger) logger).log(payload, api);
    }
}
