/*
 * Callbacks for billing connection loss and for the billing setup result.
 */
package unnamed;

public interface BillingStateListener {
    void onBillingServiceDisconnected();

    void onBillingSetupFinished(com.android.billingclient.api.BillingResult billingResult);
}
