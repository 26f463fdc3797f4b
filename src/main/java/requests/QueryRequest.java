/*
 * Waits for the billing connection, then builds one product-details query from the given IDs, all
 * of one product type. The caller's listener receives the library's answer directly. Listener,
 * type and ID list are fixed in the constructor, so each object describes exactly one request.
 */
package requests;

import app.billing.BillingHelper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.List;

/**
 * A product query, started with BillingHelper.billingClient.startConnection(request): once the
 * client is connected it asks for the products (one-time products when inApp, else
 * subscriptions); the listener gets the answer, or the failed connection's result with no
 * products.
 */
public final class QueryRequest implements BillingClientStateListener {
    public final ProductDetailsResponseListener listener;
    public final boolean inApp;
    public final ArrayList<String> productIds;

    public QueryRequest(ProductDetailsResponseListener listener, boolean inApp, ArrayList<String> productIds) {
        this.listener = listener;
        this.inApp = inApp;
        this.productIds = productIds;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Any non-OK setup code is passed on with an empty list. The listener therefore handles
        // both failure and success in the one method it implements.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            listener.onProductDetailsResponse(billingResult, new ArrayList<>());
            return;
        }
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        // Every ID gets the same type. Example: inApp false with two IDs gives two SUBS products
        // in a single request.
        for (String id : productIds) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id)
                    .setProductType(inApp ? BillingClient.ProductType.INAPP : BillingClient.ProductType.SUBS).build());
        }
        // The listener is handed straight to the library, so the product details never pass
        // through this object.
        BillingHelper.billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(), listener);
    }

    /**
     * A disconnect does nothing, and the listener is not told about it.
     */
    @Override
    public void onBillingServiceDisconnected() {
    }
}
