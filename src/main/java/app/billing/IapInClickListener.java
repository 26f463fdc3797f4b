/*
 * Routes taps on the IAPActivityIn purchase screen to one of seven actions, chosen by the integer
 * given at construction. The actions are: close the screen, buy the first or second loaded plan,
 * buy the product held in BillingHelper, open PolicyActivity with one of two extras, or reconnect
 * the billing client. Plan purchases read the activity's items list, which stays empty until
 * IapInLoadPlans fills it, so those taps do nothing before loading completes.
 */
package app.billing;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ads.AdHelper;
import callback.ActivityRef;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.zalretec.control.remote.tv.universal.iap.IAPActivityIn;
import com.zalretec.control.remote.tv.universal.iap.PolicyActivity;
import kotlin.jvm.internal.Intrinsics;
import repository.AppRepository;

public final class IapInClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value other than 0 to 5 falls through to the default
     * branch.
     */
    public final int action;
    public final IAPActivityIn activity;

    public IapInClickListener(IAPActivityIn activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        IAPActivityIn iAPActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = IAPActivityIn.defaultValue;
                // Closes only this screen; no purchase or preference state is touched.
                iAPActivity.finish();
                return;
            case 1:
                // The size guard ignores a tap that arrives before the plan list is loaded, or
                // while it is empty, instead of letting get(0) throw.
                if (iAPActivity.items.size() >= 1) {
                    Object firstItem = iAPActivity.items.get(0);
                    Intrinsics.checkNotNullExpressionValue(firstItem, "get(...)");
                    ProductDetails firstPlan = (ProductDetails) firstItem;
                    BillingHelper.purchasePlan(iAPActivity, firstPlan);
                }
                return;
            case 2:
                int i2 = IAPActivityIn.defaultValue;
                // When offline the flow stops here with a short toast and makes no billing call.
                if (!AdHelper.isNetworkAvailable(iAPActivity)) {
                    Toast.makeText(iAPActivity, "Error", Toast.LENGTH_SHORT).show();
                    return;
                }
                ProductDetails lifetimeProduct = BillingHelper.productDetails;
                if (lifetimeProduct != null) {
                    Intrinsics.checkNotNullParameter(lifetimeProduct.getProductId(), "<set-?>");
                }
                ProductDetails lifetime = BillingHelper.productDetails;
                // BillingHelper.productDetails is static state shared with other billing code; if
                // it has not been set, the tap does nothing.
                if (lifetime != null) {
                    BillingHelper.launchPurchaseFlow(iAPActivity, lifetime);
                    return;
                }
                return;
            case 3:
                // Needs at least two loaded plans, so with only one plan this tap is ignored.
                if (iAPActivity.items.size() >= 2) {
                    Object secondItem = iAPActivity.items.get(1);
                    Intrinsics.checkNotNullExpressionValue(secondItem, "get(...)");
                    ProductDetails secondPlan = (ProductDetails) secondItem;
                    BillingHelper.purchasePlan(iAPActivity, secondPlan);
                }
                return;
            case 4:
                int i3 = IAPActivityIn.defaultValue;
                Intent termsIntent = new Intent(iAPActivity, PolicyActivity.class);
                termsIntent.putExtra("isTermOfUse", false);
                iAPActivity.startActivity(termsIntent);
                return;
            case 5:
                int i4 = IAPActivityIn.defaultValue;
                ActivityRef ref = new ActivityRef((Object) iAPActivity);
                Intrinsics.checkNotNullParameter(iAPActivity, "context");
                BillingClient client = BillingHelper.billingClient;
                // A reconnect needs a client already stored in BillingHelper; without one, nothing
                // happens and the user gets no feedback. The AppRepository listener gets the
                // activity, the integer 2 and the ActivityRef wrapper.
                if (client != null) {
                    client.startConnection(new AppRepository(iAPActivity, 2, ref));
                    return;
                }
                return;
            // Any action value outside 0 to 5 lands here and opens PolicyActivity with isPolicy
            // set to true.
            default:
                int i5 = IAPActivityIn.defaultValue;
                Intent policyIntent = new Intent(iAPActivity, PolicyActivity.class);
                policyIntent.putExtra("isPolicy", true);
                iAPActivity.startActivity(policyIntent);
                return;
        }
    }
}
