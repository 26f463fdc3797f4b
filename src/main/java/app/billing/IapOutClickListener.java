/*
 * Routes taps on the IAPActivityOut purchase screen to one of seven actions, chosen by the integer
 * given at construction. Two branches differ from the IAPActivityIn handler. Closing restarts the
 * app at AfterMainActivity as a fresh task instead of finishing the activity, and the reconnect
 * branch hands AppRepository an ActionRouter instead of an ActivityRef. Plan purchases depend on
 * the items list that IapOutLoadPlans fills, and do nothing while it is empty.
 */
package app.billing;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ads.AdHelper;
import com.zalretec.control.remote.tv.universal.iap.IAPActivityOut;
import com.zalretec.control.remote.tv.universal.iap.PolicyActivity;
import com.zalretec.control.remote.tv.universal.view.activities.AfterMainActivity;
import repository.AppRepository;
import app.media2.ActionRouter;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import kotlin.jvm.internal.Intrinsics;

public final class IapOutClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch; values outside 0 to 5 open PolicyActivity with isPolicy set to
     * true.
     */
    public final int action;
    public final IAPActivityOut activity;

    public IapOutClickListener(IAPActivityOut activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        IAPActivityOut iAPActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = IAPActivityOut.defaultValue;
                // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                iAPActivity.startActivity(new Intent(iAPActivity, AfterMainActivity.class).addFlags(268468224));
                return;
            case 1:
                // The tap is ignored until at least one plan has been loaded.
                if (iAPActivity.items.size() >= 1) {
                    Object firstItem = iAPActivity.items.get(0);
                    Intrinsics.checkNotNullExpressionValue(firstItem, "get(...)");
                    ProductDetails firstPlan = (ProductDetails) firstItem;
                    BillingHelper.purchasePlan(iAPActivity, firstPlan);
                }
                return;
            case 2:
                int i2 = IAPActivityOut.defaultValue;
                // Offline taps only show a short toast and never reach billing.
                if (!AdHelper.isNetworkAvailable(iAPActivity)) {
                    Toast.makeText(iAPActivity, "Error", Toast.LENGTH_SHORT).show();
                    return;
                }
                ProductDetails lifetimeProduct = BillingHelper.productDetails;
                if (lifetimeProduct != null) {
                    Intrinsics.checkNotNullParameter(lifetimeProduct.getProductId(), "<set-?>");
                }
                ProductDetails lifetime = BillingHelper.productDetails;
                // The tap does nothing when the shared static BillingHelper.productDetails has not
                // been set.
                if (lifetime != null) {
                    BillingHelper.launchPurchaseFlow(iAPActivity, lifetime);
                    return;
                }
                return;
            case 3:
                // Needs two loaded plans; with fewer, the tap is ignored instead of letting get(1)
                // throw.
                if (iAPActivity.items.size() >= 2) {
                    Object secondItem = iAPActivity.items.get(1);
                    Intrinsics.checkNotNullExpressionValue(secondItem, "get(...)");
                    ProductDetails secondPlan = (ProductDetails) secondItem;
                    BillingHelper.purchasePlan(iAPActivity, secondPlan);
                }
                return;
            case 4:
                int i3 = IAPActivityOut.defaultValue;
                Intent termsIntent = new Intent(iAPActivity, PolicyActivity.class);
                termsIntent.putExtra("isTermOfUse", false);
                iAPActivity.startActivity(termsIntent);
                return;
            case 5:
                int i4 = IAPActivityOut.defaultValue;
                // The ActionRouter is built from the integer 2 and the activity, then passed to
                // the connection listener.
                ActionRouter router = new ActionRouter(2, iAPActivity);
                Intrinsics.checkNotNullParameter(iAPActivity, "context");
                BillingClient client = BillingHelper.billingClient;
                // With no client stored in BillingHelper, no reconnect is attempted and the user
                // sees no feedback.
                if (client != null) {
                    client.startConnection(new AppRepository(iAPActivity, 2, router));
                    return;
                }
                return;
            // Every action value outside 0 to 5 ends here.
            default:
                int i5 = IAPActivityOut.defaultValue;
                Intent policyIntent = new Intent(iAPActivity, PolicyActivity.class);
                policyIntent.putExtra("isPolicy", true);
                iAPActivity.startActivity(policyIntent);
                return;
        }
    }
}
