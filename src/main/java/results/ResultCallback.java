/*
 * Handles the end of a purchase flow. It logs the result, then drops any non-OK answer or null
 * list. For each purchase in PURCHASED state it acknowledges the purchase through BillingHelper,
 * then launches the success coroutine of whichever purchase screen the activity is. Pending
 * purchases are skipped.
 */
package results;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;

import app.billing.BillingHelper;
import app.billing.IapInPurchaseSuccess;
import app.billing.IapOutPurchaseSuccess;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.zalretec.control.remote.tv.universal.iap.IAPActivityIn;
import com.zalretec.control.remote.tv.universal.iap.IAPActivityOut;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Kind 16: how a purchase flow ended. A paid purchase is acknowledged, and on a purchase screen
 * the success step runs; a cancelled or failed flow changes nothing.
 */
public final class ResultCallback implements PurchasesUpdatedListener {
    public final Activity activity;
    public final int kind;

    public ResultCallback(Activity activity, int kind, Object listener) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        Log.d("===IAP", "onPurchasesUpdated: " + billingResult);
        // A user cancel or a billing error arrives with a non-OK code. That case and a null list
        // both end here, with nothing acknowledged.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            // The acknowledgement comes before the screen check. A purchase made from any other
            // activity is still acknowledged, just without a success step.
            BillingHelper.acknowledgePurchase(purchase);
            // The coroutine runs in the screen's lifecycleScope, which is cancelled when the
            // screen is destroyed. Two paid purchases in one callback launch the success step
            // twice.
            if (activity instanceof IAPActivityIn) {
                IAPActivityIn screen = (IAPActivityIn) activity;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(screen), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IapInPurchaseSuccess(screen, null));
            } else if (activity instanceof IAPActivityOut) {
                IAPActivityOut screen = (IAPActivityOut) activity;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(screen), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IapOutPurchaseSuccess(screen, null));
            }
        }
    }
}
