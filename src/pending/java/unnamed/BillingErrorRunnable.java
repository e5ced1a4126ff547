/*
 * Runnable that takes a fixed result constant and passes it to the captured billing client
 * together with two fixed numbers. It then passes the same result and a null to BillingRepository.
 */
package unnamed;

import io.fenteno.google.BillingRepository;

public final class BillingErrorRunnable implements Runnable {
   public final com.android.billingclient.api.b billingClient;

   public BillingErrorRunnable(com.android.billingclient.api.b billingClient, IllegalArgumentThrower thrower) {
      this.billingClient = billingClient;
   }

   @Override
   public final void run() {
      com.android.billingclient.api.d result = com.android.billingclient.api.i.k;
      this.billingClient.y(24, 13, result);
      BillingRepository.a(result, null);
   }
}
