// Stand-in for Play Billing's BillingClient: it connects at once and owns no purchase. Product
// details come only for the products that a test registers (addProductForTest); a purchase flow
// comes back USER_CANCELED with no purchase unless a test armed the next one (armPurchaseForTest).
// Answers are delivered on the main looper, as the library does.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BillingClient {
    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int DEVELOPER_ERROR = 5;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    // The store's side: the products on sale and the purchases owned (purchase -> product type).
    private static final List<ProductDetails> storeProducts = new ArrayList<>();
    private static final Map<Purchase, String> ownedPurchases = new LinkedHashMap<>();
    private static boolean purchaseArmed;
    private static int purchaseCount;

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored here, whereas the library's client keeps it to bind the Play Store's
     * billing service.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // The client is ready at once, before the setup callback even runs and with no service to
        // bind, unlike the library, where isReady stays false until the connection is made;
        // onBillingServiceDisconnected is never called by this client.
        ready = true;
        post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        if (!ready) {
            post(() -> responseListener.onProductDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), new ArrayList<>()));
            return;
        }
        List<ProductDetails> found = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (QueryProductDetailsParams.Product product : params.productList) {
                for (ProductDetails details : storeProducts) {
                    if (details.getProductId().equals(product.productId) && details.getProductType().equals(product.productType)) {
                        found.add(details);
                    }
                }
            }
        }
        post(() -> responseListener.onProductDetailsResponse(result(BillingResponseCode.OK), found));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        if (!ready) {
            post(() -> responseListener.onQueryPurchasesResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), new ArrayList<>()));
            return;
        }
        List<Purchase> owned = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (Map.Entry<Purchase, String> entry : ownedPurchases.entrySet()) {
                if (entry.getValue().equals(params.productType)) {
                    owned.add(entry.getKey());
                }
            }
        }
        post(() -> responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK), owned));
    }

    // The flow's answer also goes to the PurchasesUpdatedListener, as the library's does.
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            BillingResult disconnected = result(BillingResponseCode.SERVICE_DISCONNECTED);
            post(() -> listener.onPurchasesUpdated(disconnected, null));
            return disconnected;
        }
        // The activity is never used and no purchase screen opens, whereas the library starts its
        // own purchase UI over that activity.
        ProductDetails product = params.productDetailsParamsList.get(0).productDetails;
        Purchase purchase = null;
        synchronized (BillingClient.class) {
            if (purchaseArmed) {
                purchaseArmed = false;
                try {
                    purchase = new Purchase(new JSONObject()
                            .put("orderId", "GPA.stand-in-" + (++purchaseCount))
                            .put("productId", product.getProductId())
                            .put("purchaseTime", System.currentTimeMillis())
                            .put("purchaseState", 0)
                            .put("purchaseToken", "stand-in-token-" + purchaseCount)
                            .put("acknowledged", false).toString(), "");
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                ownedPurchases.put(purchase, product.getProductType());
            }
        }
        if (purchase == null) {
            post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null));
        } else {
            List<Purchase> bought = Collections.singletonList(purchase);
            post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.OK), bought));
        }
        return result(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        int code;
        if (!ready) {
            code = BillingResponseCode.SERVICE_DISCONNECTED;
        } else if (TextUtils.isEmpty(params.purchaseToken)) {
            code = BillingResponseCode.DEVELOPER_ERROR;
        } else {
            code = acknowledgeOwned(params.purchaseToken) ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
        }
        post(() -> responseListener.onAcknowledgePurchaseResponse(result(code)));
    }

    // Replaces the owned purchase with that token by its acknowledged copy.
    private static synchronized boolean acknowledgeOwned(String token) {
        for (Map.Entry<Purchase, String> entry : ownedPurchases.entrySet()) {
            Purchase owned = entry.getKey();
            if (token.equals(owned.getPurchaseToken())) {
                try {
                    Purchase acknowledged = new Purchase(new JSONObject(owned.originalJson).put("acknowledged", true).toString(), "");
                    ownedPurchases.remove(owned);
                    ownedPurchases.put(acknowledged, entry.getValue());
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                return true;
            }
        }
        return false;
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    // For tests only: puts a product on sale, given as the store's JSON, e.g.
    // {"productId":"x","type":"inapp","oneTimePurchaseOfferDetails":{"formattedPrice":"$1.99","offerIdToken":"t"}}
    // or {"productId":"y","type":"subs","subscriptionOfferDetails":[{"offerIdToken":"t","pricingPhases":[{"formattedPrice":"$0.99"}]}]}.
    public static synchronized void addProductForTest(String productDetailsJson) throws JSONException {
        storeProducts.add(new ProductDetails(productDetailsJson));
    }

    // For tests only: the next purchase flow (of any client) ends bought instead of cancelled.
    public static synchronized void armPurchaseForTest() {
        purchaseArmed = true;
    }

    // For tests only: back to a store with no products and no purchases.
    public static synchronized void resetForTest() {
        storeProducts.clear();
        ownedPurchases.clear();
        purchaseArmed = false;
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchasesEnabled;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            this.pendingPurchasesEnabled = true;
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchasesEnabled) {
                throw new IllegalArgumentException("Support for pending purchases must be enabled. Enable this by calling 'enablePendingPurchases()' on BillingClientBuilder.");
            }
            return new BillingClient(listener);
        }
    }
}
