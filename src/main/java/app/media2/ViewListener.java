package app.media2;

import app.adevents.AdEventListener;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;

import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.zalretec.control.remote.tv.universal.view.activities.IntroActivity;
import com.zalretec.control.remote.tv.universal.view.activities.LanguageActivity;
import com.zalretec.control.remote.tv.universal.view.activities.MainActivity;

import app.ui.CastCallbackHandler;
import app.player.Listener;
import app.ads2.ContinueListener;
import app.mediation.FacebookAdAdapter;
import app.product.ProductEntry;

import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import app.loader.AssetResourceLoader;
import app.loader.CachingLoader;
import app.loader.DataLoader;
import app.loader.LoaderCache;
import app.loader.LoaderFactory;
import app.loader.LoaderRegistry;

/**
 * As in ActionRouter, target's type depends on the entry point: FacebookAdAdapter, ConfigResult,
 * LanguageActivity, a product list, a LoaderCache or Resources.
 */
public final class ViewListener implements Listener, ContinueListener, LoaderFactory, MediaViewListener {
    public final int kind;

    public Object target;

    public ViewListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 4 starts with an empty ArrayDeque and kind 5 with a LoaderCache. Other kinds leave
     * target null until something assigns it.
     */
    public ViewListener(int i) {
        this.kind = i;
        switch (i) {
            case 4:
                this.target = new ArrayDeque();
                return;
            case 5:
                this.target = new LoaderCache(7);
                return;
            default:
                return;
        }
    }

    public final void onComplete(MediaView mediaView) {
        AdEventListener adEventListener = ((FacebookAdAdapter) this.target).listener;
        if (adEventListener != null) {
            adEventListener.onVideoComplete();
        }
    }

    public final void onEnterFullscreen(MediaView mediaView) {
    }

    public final void onExitFullscreen(MediaView mediaView) {
    }

    public final void onFullscreenBackground(MediaView mediaView) {
    }

    public final void onFullscreenForeground(MediaView mediaView) {
    }

    public final void onPause(MediaView mediaView) {
    }

    public final void onPlay(MediaView mediaView) {
    }

    public final void onVolumeChange(MediaView mediaView, float f3) {
    }

    @Override // app.player.Listener
    public void cancel() {
        Log.v("MediaLauncherSingleton", "setOnDisconnectListener() called!");
        // The connection change is reported before the session's own disconnect handling runs.
        CastCallbackHandler.getInstance().onConnectionChanged(1);
        ((ConfigResult) this.target).onDisconnected();
    }

    /**
     * An empty list throws first. The list may then contain "play_pass_subs" products plus at most
     * one other product type. For example, two "subs" entries and one "play_pass_subs" pass, but
     * "inapp" with "subs" throws. On success, target is replaced.
     */
    public final void setProducts(ArrayList arrayList) {
        if (!arrayList.isEmpty()) {
            HashSet hashSet = new HashSet();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ProductEntry product = (ProductEntry) it.next();
                if (!"play_pass_subs".equals(product.productType)) {
                    hashSet.add(product.productType);
                }
            }
            if (hashSet.size() <= 1) {
                this.target = com.google.android.gms.internal.play_billing.e_2.s(arrayList);
                return;
            }
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        throw new IllegalArgumentException("Product list cannot be empty.");
    }

    @Override // app.ads2.ContinueListener
    public void onContinue() {
        LanguageActivity languageActivity = (LanguageActivity) this.target;
        // When opened from launch, the flow continues to the intro. Otherwise it goes to the main
        // screen with the saved tab. Both paths finish this activity so it leaves the back stack.
        if (languageActivity.fromOpen) {
            languageActivity.startActivity(new Intent(languageActivity, IntroActivity.class));
            languageActivity.finish();
            return;
        }
        Intent intent = new Intent(languageActivity, MainActivity.class);
        intent.putExtra("KEY_CHECK_TAB", languageActivity.checkTab);
        languageActivity.startActivity(intent);
        languageActivity.finish();
    }

    @Override // app.loader.LoaderFactory
    public DataLoader build(LoaderRegistry registry) {
        switch (this.kind) {
            case 5:
                // Reuses the cache created by the one-argument constructor for kind 5.
                return new CachingLoader(1, (LoaderCache) this.target);
            default:
                // Other kinds need a Resources target and delegate the resolved Uri to the
                // registry's Uri-to-InputStream loader.
                DataLoader uriLoader = registry.build(Uri.class, InputStream.class);
                return new AssetResourceLoader((Resources) this.target, uriLoader);
        }
    }
}
