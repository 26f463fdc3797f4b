/*
 * Links billing connection setup to the screens that wait on it. Once the client connects, this
 * object chains a one-time query and a subscription query, and if a paid purchase is owned it
 * marks the install premium in BillingHelper.connecting and in shared preferences. It then passes
 * the merged list to the listener held in context. The same object also serves as an ad-close
 * continuation that starts a TV connection. kind is fixed in the constructor and decides which
 * casts of fragment and context are valid; a mismatched kind fails with ClassCastException at the
 * cast.
 */
package repository;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.zalretec.control.remote.tv.universal.view.activities.SearchDeviceActivity;

import java.util.ArrayList;
import java.util.List;

import app.ads2.ContinueListener;
import app.billing.BillingHelper;
import app.billing.PurchaseListener;
import app.player.TvDevice;

/**
 * One holder and callback for several screens; the kind fixes what the two values are:
 * 1 SplashActivity + purchase.ProductCallback, 2 an IAP screen + its restore listener (both
 * billing-connection listeners that query the owned purchases); 8 SearchDeviceActivity + the
 * TvDevice to connect once the ad has closed; 12 AppListFragment + its activity, and
 * LanguageActivity + its native-ad flag ("1" = show), plain holders.
 */
public final class AppRepository implements BillingClientStateListener, ContinueListener {
    public final Object fragment;
    /**
     * Decides two things after the purchase queries: which listener type context is cast to, and
     * whether the one-time query must have succeeded before premium is stored.
     */
    public final int kind;
    public final Object context;

    public AppRepository(Object fragment, int kind, Object context) {
        this.fragment = fragment;
        this.kind = kind;
        this.context = context;
    }

    /**
     * Asks for the owned one-time purchases, then the subscriptions, and hands both at once to the
     * listener of this kind.
     */
    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        BillingClient client = BillingHelper.billingClient;
        // The subscription query starts only inside the one-time query's callback. So the listener
        // is called once, with both lists in that order and with the one-time query's result.
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(), (inappResult, inapp) ->
                client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), (subsResult, subs) -> {
                    List<Purchase> owned = new ArrayList<>(inapp);
                    owned.addAll(subs);
                    // One PURCHASED entry is enough and a pending purchase does not count.
                    // Example: a pending one-time product plus a purchased subscription gives paid
                    // = true.
                    boolean paid = false;
                    for (Purchase purchase : owned) {
                        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                            paid = true;
                        }
                    }
                    // An owned, paid purchase makes this install premium, as a new purchase does;
                    // the splash counts it only when the one-time query succeeded.
                    if (paid && (this.kind != 1 || inappResult.getResponseCode() == BillingClient.BillingResponseCode.OK)) {
                        // Both the static flag and the stored preference are set. This code only
                        // ever writes true, so a list without a paid purchase leaves an earlier
                        // stored value as it was.
                        BillingHelper.connecting = true;
                        Context activity = (Context) this.fragment;
                        activity.getSharedPreferences(activity.getPackageName(), 0).edit().putBoolean("KEY_BOUGHT", true).apply();
                    }
                    if (this.kind == 1) {
                        ((PurchasesResponseListener) this.context).onQueryPurchasesResponse(inappResult, owned);
                        return;
                    }
                    ((PurchaseListener) this.context).onPurchasesUpdated(inappResult, owned);
                }));
    }

    /**
     * A dropped connection is ignored: no query runs and no listener is called.
     */
    @Override
    public final void onBillingServiceDisconnected() {
    }

    /**
     * Kind 8: the interstitial before a connection has closed (or failed), so connect now.
     */
    @Override
    public final void onContinue() {
        ((SearchDeviceActivity) this.fragment).connectToDevice((TvDevice) this.context);
    }
}
