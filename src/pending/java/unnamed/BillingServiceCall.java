/*
 * Asks the billing service for a subscription purchase intent and returns the resulting bundle.
 * The service reference is read under the client's lock. A null service produces an error bundle
 * built from a fixed response code and 107 instead of a remote call. A DeadObjectException and any
 * other exception each become a bundle built with 5; they differ only in the response code, and
 * both carry the exception description under ADDITIONAL_LOG_DETAILS when one exists.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.DeadObjectException;

import java.util.concurrent.Callable;

public final class BillingServiceCall implements Callable {
  public final com.android.billingclient.api.b client;
  public final int apiVersion;
  public final String skuType;
  public final String sku;
  public final Bundle extraParams;

  public BillingServiceCall(
      com.android.billingclient.api.b client,
      int apiVersion,
      String skuType,
      String sku,
      com.android.billingclient.api.c listener,
      Bundle extraParams
  ) {
    this.client = client;
    this.apiVersion = apiVersion;
    this.skuType = skuType;
    this.sku = sku;
    this.extraParams = extraParams;
  }

  @Override
  public final Object call() {
    com.android.billingclient.api.b client = this.client;
    int apiVersion = this.apiVersion;
    String skuType = this.skuType;
    String sku = this.sku;
    Bundle extraParams = this.extraParams;
    BaseBundle bundle;
    try {
      Object lock;
      lock = client.a;
      BillingServiceRemote service;
      // Only the field read is synchronized, so the remote call below runs without holding the
      // client's lock.
      synchronized (lock) {
        service = client.i_3;
      }
      if (service == null) {
        return BillingBundles.fromResult(com.android.billingclient.api.i.j, 107);
      }
      return service.getBuyIntentForSubscription(apiVersion, client.g.getPackageName(), skuType,
          sku, extraParams);
    } catch (DeadObjectException deadObjectException) {
      com.android.billingclient.api.d code = com.android.billingclient.api.i.j;
      String details = ExceptionDetails.describe(deadObjectException);
      bundle = BillingBundles.fromResult(code, 5);
      if (details != null) {
        bundle.putString("ADDITIONAL_LOG_DETAILS", details);
      }
    } catch (Exception exception) {
      com.android.billingclient.api.d code = com.android.billingclient.api.i.h;
      String details = ExceptionDetails.describe(exception);
      bundle = BillingBundles.fromResult(code, 5);
      if (details != null) {
        bundle.putString("ADDITIONAL_LOG_DETAILS", details);
      }
    }
    // Reached only after a catch block, because both paths without an exception return earlier.
    return bundle;
  }
}
