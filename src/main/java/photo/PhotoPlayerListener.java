/*
 * Stores the first product returned by a billing query in a static field on BillingHelper, where
 * other screens can read it.
 */
package photo;

import app.billing.BillingHelper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;

// Keeps the lifetime product that the intro queried, for the purchase screens.
public final class PhotoPlayerListener implements ProductDetailsResponseListener {
    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        // The field changes only when the result is OK and at least one product came back.
        // Otherwise the stored product stays as it was, and only the first product is kept.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && !productDetailsList.isEmpty()) {
            BillingHelper.productDetails = productDetailsList.get(0);
        }
    }
}
