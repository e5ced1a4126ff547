/*
 * On a failure, calls billingClient.V with 102 for a TimeoutException or 95 for any other
 * throwable, passing 28 and i.F both times. It then logs a warning and runs onDone.
 */
package unnamed;

import java.util.concurrent.TimeoutException;

public final class BillingFailureHandler {
    public final ValueConsumer callback;
    public final com.android.billingclient.api.h billingClient;
    public final int retryCount;
    public final Runnable onDone;

    public BillingFailureHandler(com.android.billingclient.api.h billingClient, int retryCount, ValueConsumer callback, Runnable onDone) {
        this.billingClient = billingClient;
        this.retryCount = retryCount;
        this.callback = callback;
        this.onDone = onDone;
    }

    public final void handleFailure(Throwable throwable) {
        if (throwable instanceof TimeoutException) {
            this.billingClient.V(102, 28, com.android.billingclient.api.i.F);
            BillingLog.warn("BillingClientTesting");
        } else {
            this.billingClient.V(95, 28, com.android.billingclient.api.i.F);
            BillingLog.warn("BillingClientTesting");
        }
        // onDone runs after both branches, so the continuation happens whatever kind of failure
        // arrived.
        this.onDone.run();
    }
}
