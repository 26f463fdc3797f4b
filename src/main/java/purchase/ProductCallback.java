/*
 * Finishes the splash's owned-purchases query. Whatever result code and list arrive, the premium
 * state is taken from the stored KEY_BOUGHT flag into BillingHelper.connecting, and only after
 * that does the splash flow continue.
 */
package purchase;

import app.billing.BillingHelper;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.zalretec.control.remote.tv.universal.view.activities.SplashActivity;

import java.util.List;

/**
 * The purchases owned, read at the splash. AppRepository has already stored an owned, paid
 * purchase as KEY_BOUGHT; the stored flag decides whether the user is premium. Then the splash
 * goes on.
 */
public final class ProductCallback implements PurchasesResponseListener {
    public final SplashActivity activity;

    public ProductCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        // Mode 0 is MODE_PRIVATE, and the flag is false when it was never written. AppRepository
        // calls apply() before it calls this listener, and apply() updates the in-memory
        // preferences at once, so a true stored just now is already visible here.
        BillingHelper.connecting = activity.getSharedPreferences(activity.getPackageName(), 0).getBoolean("KEY_BOUGHT", false);
        activity.startSplashFlow();
    }
}
