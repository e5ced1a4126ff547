/*
 * When run, passes the static value com.android.billingclient.api.i.k to the billing client's y
 * with 24 and 4, then gives the same value and consumeParams.value to the listener's
 * onConsumeResponse.
 */
package unnamed;

public final class ConsumeResponseRunnable implements Runnable
{
    public final com.android.billingclient.api.b billingClient;
    public final StringHolder consumeParams;
    public final ConsumeResponseHandler listener;

    public ConsumeResponseRunnable(final com.android.billingclient.api.b billingClient, final ConsumeResponseHandler listener, final StringHolder consumeParams) {
        this.billingClient = billingClient;
        this.listener = listener;
        this.consumeParams = consumeParams;
    }

    @Override
    public final void run()
    {
        final com.android.billingclient.api.d k = com.android.billingclient.api.i.k;
        this.billingClient.y(24, 4, k);
        // The string is read when the runnable runs, not when it is built.
        final String value = this.consumeParams.value;
        this.listener.onConsumeResponse(k, value);
    }
}
