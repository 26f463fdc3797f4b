/*
 * One class serves as two kinds of callback, and each method casts the stored activity to the
 * screen it serves. Billing details go to a coroutine on the offer screen's lifecycle scope. Image
 * search results are appended to the online image screen's list, the list is resubmitted, and the
 * loading overlay is hidden.
 */
package listeners;

import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;

import app.billing.IapOutLoadPlans;
import app.utils.ViewUtils;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.zalretec.control.remote.tv.universal.iap.IAPActivityOut;
import com.zalretec.control.remote.tv.universal.model.pixabay.PixabayModel;
import com.zalretec.control.remote.tv.universal.view.activities.ImageOnlineActivity;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Kind 3: the product details of the onboarding purchase screen go to its plan list. Kind 4: the
 * online image search's answer fills the image grid.
 */
public final class ResponseCallback implements ProductDetailsResponseListener, Callback<PixabayModel> {
    public final int kind;
    /**
     * The kind is never checked, so the activity must match the callback that will fire:
     * IAPActivityOut for product details, ImageOnlineActivity for image results. Otherwise the
     * cast throws.
     */
    public final Object activity;

    public ResponseCallback(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        IAPActivityOut activity = (IAPActivityOut) this.activity;
        // Dispatchers.getMain makes the plan loading run on the main thread, where the screen's
        // views can be changed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new IapOutLoadPlans(billingResult, activity, new ArrayList(productDetailsList), null));
    }

    @Override
    public final void onResponse(Call<PixabayModel> call, Response<PixabayModel> response) {
        ImageOnlineActivity activity = (ImageOnlineActivity) this.activity;
        PixabayModel body = response.body();
        // A null body or null hits adds nothing, but the current list is still resubmitted and the
        // loader is hidden.
        if (body != null && body.getHits() != null) {
            activity.getImageList().addAll(body.getHits());
        }
        // Hits are appended, never replaced, so earlier results stay. The adapter gets a copy of
        // the activity's list.
        activity.adapter.submitList(new ArrayList(activity.getImageList()));
        ViewUtils.hide(activity.binding.frLoading);
    }

    @Override
    public final void onFailure(Call<PixabayModel> call, Throwable throwable) {
        ImageOnlineActivity activity = (ImageOnlineActivity) this.activity;
        // On a failure the list is left unchanged. Only the toast and the hidden loader show that
        // it failed.
        Toast.makeText(activity, "Load data fail", Toast.LENGTH_SHORT).show();
        ViewUtils.hide(activity.binding.frLoading);
    }
}
