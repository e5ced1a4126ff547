// Stand-in for the Google Play Store behind the Play Billing library, which can't be had here. It
// answers product details from the paywall SDK's server data file (FentenoServerStandIn hands it
// the "storeProducts" array: the store's own JSON form of each product) and holds no purchase for
// any user: a purchase flow ends as cancelled, and the queries of purchases find none. Only a
// test's own call to setPurchase() puts a purchase in the store. GoogleStore talks to it when the
// setting io.fenteno.billing.store names this class. It sits in the library's package to build
// ProductDetails from their JSON as the library does.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PlayStoreStandIn extends BillingClient {

    private static volatile JSONArray products = new JSONArray();
    /** Purchases the store holds, by product id, as the store's JSON. */
    private static final Map<String, JSONObject> purchases = Collections.synchronizedMap(new LinkedHashMap<>());

    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    public PlayStoreStandIn(Context context, PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static void setProducts(JSONArray storeProducts) {
        products = storeProducts != null ? storeProducts : new JSONArray();
    }

    /**
     * A test's own purchase: the store then holds [productId] as bought by the user, not yet
     * acknowledged (as the store holds a new purchase until the app acknowledges it).
     */
    public static void setPurchase(String productId, String purchaseToken) throws JSONException {
        purchases.put(productId, new JSONObject().put("productId", productId).put("purchaseToken", purchaseToken)
                .put("purchaseState", 0).put("purchaseTime", System.currentTimeMillis()).put("acknowledged", false)
                .put("orderId", "GPA." + purchaseToken).put("quantity", 1));
    }

    /** Whether the app acknowledged the purchase of [productId] the store holds. */
    public static boolean isAcknowledged(String productId) {
        JSONObject purchase = purchases.get(productId);
        return purchase != null && purchase.optBoolean("acknowledged");
    }

    public static void clearPurchases() {
        purchases.clear();
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private List<Purchase> held(String productType) {
        List<Purchase> found = new ArrayList<>();
        synchronized (purchases) {
            for (JSONObject purchase : purchases.values()) {
                JSONObject product = product(purchase.optString("productId"));
                if (product != null && product.optString("type").equals(productType)) {
                    try {
                        found.add(new Purchase(purchase.toString(), ""));
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return found;
    }

    private static JSONObject product(String productId) {
        for (int i = 0; i < products.length(); i++) {
            JSONObject product = products.optJSONObject(i);
            if (product != null && product.optString("productId").equals(productId)) return product;
        }
        return null;
    }

    @Override
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        // Setup always succeeds at once here, and ready is true before the callback runs; the
        // library instead binds to the Play Store's billing service and can report a failure.
        main.post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public int getConnectionState() {
        return ready ? ConnectionState.CONNECTED : ConnectionState.DISCONNECTED;
    }

    @Override
    public void endConnection() {
        ready = false;
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        for (Object asked : params.zza()) {
            QueryProductDetailsParams.Product wanted = (QueryProductDetailsParams.Product) asked;
            JSONObject product = product(wanted.zza());
            if (product != null && product.optString("type").equals(wanted.zzb())) {
                try {
                    found.add(new ProductDetails(product.toString()));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        main.post(() -> responseListener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found));
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> found = held(params.zza());
        main.post(() -> responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), found));
    }

    @Override
    public void queryPurchasesAsync(String productType, PurchasesResponseListener responseListener) {
        List<Purchase> found = held(productType);
        main.post(() -> responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), found));
    }

    /**
     * Nobody pays here: the flow ends as cancelled unless a test set a purchase of the product.
     */
    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // Only the first product of the flow is read and no purchase screen opens on the activity,
        // unlike the library, which shows the Play purchase dialog.
        BillingFlowParams.ProductDetailsParams first = (BillingFlowParams.ProductDetailsParams) params.zzh().get(0);
        JSONObject purchase = purchases.get(first.zza().getProductId());
        main.post(() -> {
            if (purchase == null) {
                listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "No payment"), null);
            } else {
                try {
                    List<Purchase> bought = new ArrayList<>();
                    bought.add(new Purchase(purchase.toString(), ""));
                    listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), bought);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
        return result(BillingResponseCode.OK, "");
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        JSONObject held = null;
        synchronized (purchases) {
            for (JSONObject purchase : purchases.values()) {
                if (purchase.optString("purchaseToken").equals(params.getPurchaseToken())) held = purchase;
            }
        }
        if (held == null) {
            main.post(() -> responseListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.ITEM_NOT_OWNED, "No such purchase")));
            return;
        }
        try {
            held.put("acknowledged", true);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        main.post(() -> responseListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK, "")));
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        // The params are ignored and every consume answers ITEM_NOT_OWNED, whereas the library
        // consumes a purchase the user owns.
        main.post(() -> responseListener.onConsumeResponse(result(BillingResponseCode.ITEM_NOT_OWNED, "Nothing to consume"), ""));
    }

    @Override
    public BillingResult isFeatureSupported(String feature) {
        // Every feature is reported as unsupported here, while the library answers OK for the
        // features the installed Play Store supports.
        return result(BillingResponseCode.FEATURE_NOT_SUPPORTED, feature);
    }

    @Override
    public BillingResult showAlternativeBillingOnlyInformationDialog(Activity activity, AlternativeBillingOnlyInformationDialogListener l) {
        return result(BillingResponseCode.FEATURE_NOT_SUPPORTED, "");
    }

    @Override
    public BillingResult showExternalOfferInformationDialog(Activity activity, ExternalOfferInformationDialogListener l) {
        return result(BillingResponseCode.FEATURE_NOT_SUPPORTED, "");
    }

    @Override
    public BillingResult showInAppMessages(Activity activity, InAppMessageParams params, InAppMessageResponseListener l) {
        return result(BillingResponseCode.FEATURE_NOT_SUPPORTED, "");
    }

    @Override
    public void createAlternativeBillingOnlyReportingDetailsAsync(AlternativeBillingOnlyReportingDetailsListener l) {}

    @Override
    public void createExternalOfferReportingDetailsAsync(ExternalOfferReportingDetailsListener l) {}

    @Override
    public void getBillingConfigAsync(GetBillingConfigParams params, BillingConfigResponseListener l) {}

    @Override
    public void isAlternativeBillingOnlyAvailableAsync(AlternativeBillingOnlyAvailabilityListener l) {}

    @Override
    public void isExternalOfferAvailableAsync(ExternalOfferAvailabilityListener l) {}

    @Override
    public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener l) {}

    @Override
    public void queryPurchaseHistoryAsync(String productType, PurchaseHistoryResponseListener l) {}

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener l) {}
}
