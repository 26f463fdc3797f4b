package app.ads;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dktlib.ironsourcelib.ApplovinUtil;
import com.facebook.shimmer.ShimmerFrameLayout;
import kotlin.jvm.internal.Intrinsics;

/**
 * Banner listener bound to a data binding: binding.b_3 is the ads FrameLayout, binding.d a second
 * view toggled with it, binding.c the host activity.
 */
public final class BannerAdLoadListener extends P2.c_2 {
    public final O.a_2 adHolder;
    public final View adView;
    public final FrameLayout container;
    public final P2.g sizer;
    public final androidx.databinding.f_2 binding;

    public BannerAdLoadListener(O.a_2 adHolder, FrameLayout container, View adView, androidx.databinding.f_2 binding, P2.g sizer) {
        this.adHolder = adHolder;
        this.container = container;
        this.adView = adView;
        this.binding = binding;
        this.sizer = sizer;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b(P2.k adError) {
        String message = adError.b;
        Log.e(" Admod", "failloadbanner" + message);
        ShimmerFrameLayout shimmerLayout = AdHelper.shimmerLayout;
        if (shimmerLayout != null) {
            shimmerLayout.c();
        }
        // The removal is wrapped so that the hide steps still run if it throws.
        try {
            this.container.removeView(this.adView);
        } catch (Exception ignored) {
        }
        Intrinsics.checkNotNullExpressionValue(message, "adError.message");
        FrameLayout adsContainerLayout = (FrameLayout) this.binding.b_3;
        // 8 is GONE, so a failed banner takes no space.
        adsContainerLayout.setVisibility(8);
        ((View) this.binding.d).setVisibility(8);
    }

    @Override
    public final void d() {
        O.a_2 holder = this.adHolder;
        P2.j bannerView = (P2.h_2) holder.c;
        // The paid-event listener is attached only when the holder already has a banner view.
        if (bannerView != null) {
            B2.b onPaidEventListener = new B2.b(this.binding, 16, holder);
            bannerView.setOnPaidEventListener(onPaidEventListener);
        }
        ShimmerFrameLayout shimmerLayout = AdHelper.shimmerLayout;
        if (shimmerLayout != null) {
            shimmerLayout.c();
        }
        try {
            this.container.removeView(this.adView);
        } catch (Exception ignored) {
        }
        i.f_2 hostActivity = (i.f_2) this.binding.c;
        P2.g adSizes = this.sizer;
        FrameLayout adsLayout = (FrameLayout) this.binding.b_3;
        ViewGroup.LayoutParams layoutParams = adsLayout.getLayoutParams();
        Intrinsics.checkNotNullExpressionValue(layoutParams, "getLayoutParams(...)");
        // The container height is set to what the sizer reports for the host activity. binding.c
        // must be an i.f_2, or the cast throws.
        layoutParams.height = adSizes.b(hostActivity);
        adsLayout.setLayoutParams(layoutParams);
    }

    @Override
    public final void e() {
    }

    @Override
    public final void p() {
        ApplovinUtil.INSTANCE.getClass();
        ApplovinUtil.adClicked = true;
        this.binding.getClass();
    }
}
