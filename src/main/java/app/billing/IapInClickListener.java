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

/**
 * One listener serves every button on the purchase screen. The action code fixed at construction
 * selects the branch that onClick runs.
 */
public final class IapInClickListener implements View.OnClickListener {
    public final int action;
    public final IAPActivityIn activity;

    public IapInClickListener(IAPActivityIn activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        IAPActivityIn iAPActivity = this.activity;
        // Codes 0 to 5 each have their own branch. Any other code falls through to opening the
        // policy page.
        switch (this.action) {
            case 0:
                int i = IAPActivityIn.defaultValue;
                iAPActivity.finish();
                return;
            case 1:
                // The size check stops a click made before any plan has loaded from throwing. This
                // button always buys the first loaded plan.
                if (iAPActivity.items.size() >= 1) {
                    Object obj = iAPActivity.items.get(0);
                    Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                    ProductDetails productDetails = (ProductDetails) obj;
                    BillingHelper.purchasePlan(iAPActivity, productDetails);
                }
                return;
            case 2:
                int i2 = IAPActivityIn.defaultValue;
                // With no network the click only shows a short "Error" toast.
                if (!AdHelper.isNetworkAvailable(iAPActivity)) {
                    Toast.makeText(iAPActivity, "Error", Toast.LENGTH_SHORT).show();
                    return;
                }
                ProductDetails productDetails2 = BillingHelper.productDetails;
                if (productDetails2 != null) {
                    Intrinsics.checkNotNullParameter(productDetails2.getProductId(), "<set-?>");
                }
                ProductDetails productDetails3 = BillingHelper.productDetails;
                if (productDetails3 != null) {
                    BillingHelper.launchPurchaseFlow(iAPActivity, productDetails3);
                    return;
                }
                return;
            case 3:
                // The second loaded plan is bought here, so at least two must be present.
                if (iAPActivity.items.size() >= 2) {
                    Object obj2 = iAPActivity.items.get(1);
                    Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                    ProductDetails productDetails4 = (ProductDetails) obj2;
                    BillingHelper.purchasePlan(iAPActivity, productDetails4);
                }
                return;
            case 4:
                int i3 = IAPActivityIn.defaultValue;
                Intent intent = new Intent(iAPActivity, PolicyActivity.class);
                // This opens the same screen as the default branch. The two are told apart only by
                // the extra they pass.
                intent.putExtra("isTermOfUse", false);
                iAPActivity.startActivity(intent);
                return;
            case 5:
                int i4 = IAPActivityIn.defaultValue;
                ActivityRef ref = new ActivityRef((Object) iAPActivity);
                Intrinsics.checkNotNullParameter(iAPActivity, "context");
                BillingClient client = BillingHelper.billingClient;
                // While the billing client is unset, this click does nothing.
                if (client != null) {
                    client.startConnection(new AppRepository(iAPActivity, 2, ref));
                    return;
                }
                return;
            default:
                int i5 = IAPActivityIn.defaultValue;
                Intent intent2 = new Intent(iAPActivity, PolicyActivity.class);
                intent2.putExtra("isPolicy", true);
                iAPActivity.startActivity(intent2);
                return;
        }
    }
}
