/*
 * When run, passes the fixed result i.k to billingClient.y with the codes 24 and 3, then delivers
 * that same result object to the callback, in that order.
 */
package unnamed;

public final class BillingErrorReporter implements Runnable {
    public final BillingCallback callback;
    public final com.android.billingclient.api.b billingClient;

    public BillingErrorReporter(com.android.billingclient.api.b billingClient2, BillingCallback callback2) {
        this.billingClient = billingClient2;
        this.callback = callback2;
    }

    @Override
    public final void run() {
        com.android.billingclient.api.d result = com.android.billingclient.api.i.k;
        billingClient.y(24, 3, result);
        callback.onResult(result);
    }
}
