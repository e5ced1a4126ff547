package unnamed;

/**
 * Runs two calls on the task's billing client and then passes the same result constant to the
 * task's reportResult.
 */
public final class BillingDisconnectRunnable implements Runnable {
    public final BillingConnectionTask task;

    public BillingDisconnectRunnable(BillingConnectionTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        BillingConnectionTask task = this.task;
        task.billingClient.I(0);
        // The listener and the result constant given here are the same ones reported on the next
        // line.
        task.billingClient.H(24, task.listener, com.android.billingclient.api.i.k);
        task.reportResult(com.android.billingclient.api.i.k);
    }
}
