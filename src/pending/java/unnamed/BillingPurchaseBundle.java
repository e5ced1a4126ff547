/*
 * Holds a billing result and its purchase list. The constructor takes the result first, in the
 * reverse of field order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class BillingPurchaseBundle {
    public final List purchases;
    public final com.android.billingclient.api.d billingResult;

    public BillingPurchaseBundle(com.android.billingclient.api.d d10, ArrayList arrayList) {
        this.purchases = arrayList;
        this.billingResult = d10;
    }
}
