/*
 * Binder stub registered under the billing delegate-to-backend callback interface name.
 * handleBillingResult logs the result with event code 96, the dispatcher and the response code
 * when no callback was supplied. When a callback exists, it passes the result to BillingRepository
 * instead.
 */
package unnamed;

import io.fenteno.google.BillingRepository;

public final class InAppBillingCallback extends BinderStub {
    public final IllegalArgumentThrower callback;
    public final ResultDispatcher dispatcher;
    public final int responseCode;

    public InAppBillingCallback(IllegalArgumentThrower illegalArgumentThrower, BillingResultDispatcher dispatcher, int responseCode) {
        // This descriptor string identifies the binder interface that the stub answers to.
        super("com.android.vending.billing.IInAppBillingDelegateToBackendCallback");
        this.dispatcher = dispatcher;
        this.responseCode = responseCode;
        this.callback = illegalArgumentThrower;
    }

    public final void handleBillingResult(com.android.billingclient.api.d billingResult) {
        if (this.callback == null) {
            BillingLogger.logEvent(96, billingResult, this.dispatcher, this.responseCode);
        } else {
            BillingRepository.a(billingResult, null);
        }
    }
}
