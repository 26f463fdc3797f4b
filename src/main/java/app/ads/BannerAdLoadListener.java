/*
 * Finishes a banner load into a layout binding. Both outcomes stop the shared shimmer and remove a
 * placeholder view from its container. On failure it then hides the binding's ads layout and its d
 * view. On success it attaches a paid-event listener to the banner and sets the ads layout height
 * from the AdSize for the host activity.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;

import com.dktlib.ironsourcelib.ApplovinUtil;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import kotlin.jvm.internal.Intrinsics;

public final class BannerAdLoadListener extends AdListener {
    /**
     * holder.c is read as the AdView, so it must be an AdView or null.
     */
    public final O.a_2 adHolder;
    public final View adView;
    public final FrameLayout container;
    public final AdSize sizer;
    /**
     * binding.b_3 must be a FrameLayout, binding.d a View and binding.c an AppCompatActivity, or
     * the casts below throw.
     */
    public final androidx.databinding.f_2 binding;

    public BannerAdLoadListener(O.a_2 adHolder, FrameLayout container, View adView, androidx.databinding.f_2 binding, AdSize sizer) {
        this.adHolder = adHolder;
        this.container = container;
        this.adView = adView;
        this.binding = binding;
        this.sizer = sizer;
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        String message = adError.b;
        Log.e(" Admod", "failloadbanner" + message);
        ShimmerFrameLayout shimmerLayout = AdHelper.shimmerLayout;
        if (shimmerLayout != null) {
            shimmerLayout.stopShimmer();
        }
        // Any exception from removeView is swallowed, and the handler carries on.
        try {
            this.container.removeView(this.adView);
        } catch (Exception ignored) {
        }
        Intrinsics.checkNotNullExpressionValue(message, "adError.message");
        FrameLayout adsContainerLayout = (FrameLayout) this.binding.b_3;
        adsContainerLayout.setVisibility(View.GONE);
        ((View) this.binding.d).setVisibility(View.GONE);
    }

    @Override
    public final void onAdLoaded() {
        O.a_2 holder = this.adHolder;
        AdView bannerView = (AdView) holder.c;
        // The paid-event listener is attached only when holder.c holds an AdView.
        if (bannerView != null) {
            B2.b onPaidEventListener = new B2.b(this.binding, 16, holder);
            bannerView.setOnPaidEventListener(onPaidEventListener);
        }
        ShimmerFrameLayout shimmerLayout = AdHelper.shimmerLayout;
        if (shimmerLayout != null) {
            shimmerLayout.stopShimmer();
        }
        try {
            this.container.removeView(this.adView);
        } catch (Exception ignored) {
        }
        AppCompatActivity hostActivity = (AppCompatActivity) this.binding.c;
        AdSize adSizes = this.sizer;
        FrameLayout adsLayout = (FrameLayout) this.binding.b_3;
        // The existing params object is changed and then set back, and setLayoutParams is what
        // makes the new height take effect.
        ViewGroup.LayoutParams layoutParams = adsLayout.getLayoutParams();
        Intrinsics.checkNotNullExpressionValue(layoutParams, "getLayoutParams(...)");
        // The container height is set to what the sizer reports for the host activity. binding.c
        // must be an AppCompatActivity, or the cast throws.
        layoutParams.height = adSizes.b(hostActivity);
        adsLayout.setLayoutParams(layoutParams);
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdClicked() {
        // Sets the shared adClicked flag. The getClass() call only null-checks the binding.
        ApplovinUtil.INSTANCE.getClass();
        ApplovinUtil.adClicked = true;
        this.binding.getClass();
    }
}
