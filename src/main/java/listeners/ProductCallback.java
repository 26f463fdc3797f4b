/*
 * Receives the billing library's product details for the in-app purchase screen and passes them to
 * a coroutine that loads its plans.
 */
package listeners;

import androidx.lifecycle.LifecycleOwnerKt;

import app.billing.IapInLoadPlans;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.zalretec.control.remote.tv.universal.iap.IAPActivityIn;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

// The plans of the purchase screen, handed to IapInLoadPlans.
public final class ProductCallback implements ProductDetailsResponseListener {
    public final IAPActivityIn activity;

    public ProductCallback(IAPActivityIn activity) {
        this.activity = activity;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        // The coroutine runs on the activity's lifecycle scope, so it is cancelled once the
        // activity is destroyed. The details are copied into a new ArrayList before the handoff.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IapInLoadPlans(billingResult, activity, new ArrayList(productDetailsList), null));
    }
}
