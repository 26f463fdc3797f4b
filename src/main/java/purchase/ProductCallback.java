package purchase;

import app.billing.BillingHelper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.zalretec.control.remote.tv.universal.view.activities.SplashActivity;

import java.util.List;

/**
 * The purchases owned, read at the splash. Only an owned, paid purchase makes the user premium
 * (and is stored as KEY_BOUGHT); otherwise the stored flag stands. Then the splash goes on.
 */
public final class ProductCallback implements PurchasesResponseListener {
    public final SplashActivity activity;

    public ProductCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        boolean owned = false;
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    owned = true;
                }
            }
        }
        if (owned) {
            activity.getSharedPreferences(activity.getPackageName(), 0).edit().putBoolean("KEY_BOUGHT", true).apply();
        }
        BillingHelper.connecting = activity.getSharedPreferences(activity.getPackageName(), 0).getBoolean("KEY_BOUGHT", false);
        activity.startSplashFlow();
    }
}
