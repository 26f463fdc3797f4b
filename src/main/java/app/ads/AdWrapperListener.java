/*
 * Listens to a banner load in one of two modes chosen by type. Type 0 reacts only to failure and
 * click. A failed load logs the error, stops the shimmer, empties the ads container, marks the
 * AdHolder as not loading and hides the adapter's delegate view. Type 1 hands each load result to
 * an am loader, tagged with the network type string.
 */
package app.ads;

import app.tasks.AdHolder;
import app.webview.compat.WebViewAdapter;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dktlib.ironsourcelib.ApplovinUtil;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.am;
import kotlin.jvm.internal.Intrinsics;

public final class AdWrapperListener extends AdListener {

    // 0: native banner listener, 1: forwards load results to the ad loader.
    public final int type;
    /**
     * The fields are reused per type. In type 1, view holds the ad unit id, holder the network
     * type and loader the am instance.
     */
    public final ViewGroup container;
    public final Object holder;
    public final Object loader;
    public final Object view;

    public AdWrapperListener(ShimmerFrameLayout shimmerLayout, FrameLayout adsContainer, AdHolder bannerHolder, WebViewAdapter webAdapter) {
        this.type = 0;
        this.view = shimmerLayout;
        this.container = adsContainer;
        this.holder = bannerHolder;
        this.loader = webAdapter;
    }

    public AdWrapperListener(am adLoader, String adUnitId, AdView adContainer, String networkType) {
        this.type = 1;
        this.view = adUnitId;
        this.container = adContainer;
        this.holder = networkType;
        this.loader = adLoader;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        switch (this.type) {
            case 0:
                String message = adError.b;
                Log.e("Admodfail", "onAdFailedToLoad" + message);
                Log.e("Admodfail", "errorCodeAds" + adError.d);
                ((ShimmerFrameLayout) this.view).stopShimmer();
                ((FrameLayout) this.container).removeAllViews();
                ((AdHolder) this.holder).loading = false;
                // A null message throws here, after loading has been set false but before the
                // adapter's view is hidden.
                Intrinsics.checkNotNullExpressionValue(message, "adError.message");
                ((FrameLayout) ((WebViewAdapter) this.loader).delegate).setVisibility(android.view.View.GONE);
                break;
            default:
                // X3 turns the error into a string, which Y3 receives together with the network
                // type.
                String adLabel = am.X3(adError);
                ((am) this.loader).Y3(adLabel, (String) this.holder);
                break;
        }
    }

    @Override
    public void onAdLoaded() {
        switch (this.type) {
            // Only type 1 reacts to a load. U3 receives the ad unit id, the AdView and the network
            // type.
            case 1:
                AdView adView = (AdView) this.container;
                String adLabel = (String) this.holder;
                ((am) this.loader).U3((String) this.view, adView, adLabel);
                break;
            default:
                break;
        }
    }

    @Override
    public void onAdClicked() {
        switch (this.type) {
            case 0:
                ApplovinUtil.INSTANCE.getClass();
                ApplovinUtil.adClicked = true;
                ((WebViewAdapter) this.loader).getClass();
                break;
            default:
                break;
        }
    }
}
