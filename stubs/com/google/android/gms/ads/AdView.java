// Stand-in for Google Mobile Ads' AdView (banner): an empty view whose every load fails with no
// fill (reported to its AdListener on the main looper, as the SDK does).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    // No banner is ever shown, so no paid event comes.
    public void setOnPaidEventListener(OnPaidEventListener listener) {
    }

    /**
     * Unlike the SDK, which throws IllegalStateException when the ad size or ad unit id was not
     * set first, this load checks neither.
     */
    public void loadAd(AdRequest request) {
        if (adListener != null) {
            LoadAdError.postNoFill(adListener::onAdFailedToLoad);
        }
    }
}
