/*
 * Declares remote billing calls as an Android IInterface binder contract: purchase intents,
 * purchase, subscription and history queries, consume and acknowledge, plus support and version
 * checks. Every method can fail with RemoteException. The synchronous calls return a Bundle or an
 * int, while the asynchronous ones return nothing and report through a callback argument.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BillingServiceRemote extends IInterface {
    Bundle getBuyIntentForSubscription(int version, String packageName, String sku, String type, Bundle extras) throws RemoteException;

    void consumePurchaseAsync(String packageName, Bundle params, ConsumeCallback consumeCallback) throws RemoteException;

    Bundle getPurchaseHistory(String packageName, String type, Bundle params) throws RemoteException;

    int isBillingSupported(int version, String packageName, String type) throws RemoteException;

    /**
     * Unlike consumePurchaseAsync, this callback's type comes from the
     * com.android.billingclient.api package rather than this package.
     */
    void acknowledgePurchaseAsync(String packageName, Bundle params, com.android.billingclient.api.g callback) throws RemoteException;

    Bundle getBuyIntentWithExtras(int version, String packageName, String sku, String type, Bundle extras) throws RemoteException;

    int consumePurchase(int version, String packageName, String token, Bundle extras) throws RemoteException;

    Bundle getPurchases(String packageName, String type, String token) throws RemoteException;

    Bundle getSkuDetails(String packageName, String type, String token) throws RemoteException;

    Bundle getBuyIntentWithOptions(int version, String packageName, String type, Bundle params, Bundle extras) throws RemoteException;

    int getVersion(String packageName, String type) throws RemoteException;

    void sendResponse(Bundle params, InAppBillingCallback callback) throws RemoteException;

    Bundle getSubscriptionPurchases(String packageName, String type, Bundle params) throws RemoteException;
}
