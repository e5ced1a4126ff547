/*
 * Receives a billing result with the purchases a query returned.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;

import java.util.List;

public interface PurchasesQueryListener {
  void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases);
}
