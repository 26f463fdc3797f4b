/*
 * Adapts AdListener events to one of two behaviours picked by type, reusing the same three fields
 * for different objects in each. Type 0 manages a banner slot. On load or failure it stops the
 * shared AdHelper shimmer, removes a placeholder view, and then shows or hides the holder's two
 * views; on click it sets ApplovinUtil.adClicked. Type 1 forwards each event to a replaceable
 * delegate under a lock. On load and on failure it first passes a remote-state value to the
 * request's controller.
 */
package app.ads;

import U2.C0;
import U2.K_2;
import U2.w0_2;

import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.dktlib.ironsourcelib.ApplovinUtil;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import kotlin.jvm.internal.Intrinsics;

public final class AdListenerWrapper extends AdListener {

    // 0: banner view listener, 1: forwards events to the delegate listener.
    public final int type;
    /**
     * Type 0: the placeholder view that is removed from the layout once loading ends. Type 1: the
     * AdListener that events are forwarded to. No constructor sets it, so it stays null until
     * assigned, and while it is null each forwarded event is dropped.
     */
    public Object delegate;
    /**
     * Type 0: the FrameLayout that holds the placeholder. Type 1: a private monitor that guards
     * every read of delegate, so a writer that also locks it cannot change delegate partway
     * through a forwarded call.
     */
    public final Object lock;
    /**
     * Type 0: a holder whose b and c fields must be a FrameLayout and a View. Type 1: the C0
     * request whose c and i fields feed the remote-state step.
     */
    public final Object target;

    public AdListenerWrapper(C0 request) {
        this.type = 1;
        this.target = request;
        this.lock = new Object();
    }

    /**
     * The arguments are stored in delegate, lock and target, not in fields named after them.
     */
    public AdListenerWrapper(FrameLayout adLayout, View adView, com.google.android.gms.common.api.internal.j holder) {
        this.type = 0;
        this.delegate = adView;
        this.lock = adLayout;
        this.target = holder;
    }

    private final void resetState() {
    }

    private final void releaseResources() {
    }

    @Override
    public final void onAdLoaded() {
        switch (this.type) {
            case 0:
                // The shimmer is a shared static that may be null, so it is checked before being
                // stopped.
                ShimmerFrameLayout shimmerLayout = AdHelper.shimmerLayout;
                if (shimmerLayout != null) {
                    shimmerLayout.stopShimmer();
                }
                View view = (View) this.delegate;
                ((FrameLayout) this.lock).removeView(view);
                // On success both holder views become VISIBLE. A wrong type in holder.b or
                // holder.c throws ClassCastException after the placeholder has already been
                // removed.
                com.google.android.gms.common.api.internal.j holder = (com.google.android.gms.common.api.internal.j) this.target;
                ((FrameLayout) holder.b).setVisibility(View.VISIBLE);
                ((View) holder.c).setVisibility(View.VISIBLE);
                break;
            default:
                C0 request = (C0) this.target;
                z3.e_2 controller = (z3.e_2) request.c;
                // remoteState stays null when request.i is null or when E1 throws RemoteException.
                // The exception only goes to Y2.j.k, and L is still called with null.
                w0_2 remoteState = null;
                K_2 remote = (K_2) request.i;
                if (remote != null) {
                    try {
                        remoteState = remote.E1();
                    } catch (RemoteException e) {
                        Y2.j.k("#007 Could not call remote method.", e);
                    }
                }
                controller.L(remoteState);
                // The delegate's callback runs while the lock is held, so it must not wait on
                // another thread that needs this lock.
                synchronized (this.lock) {
                    AdListener delegate = (AdListener) this.delegate;
                    if (delegate != null) {
                        delegate.onAdLoaded();
                    }
                }
                break;
        }
    }

    @Override
    public final void onAdClosed() {
        switch (this.type) {
            case 0:
                break;
            default:
                synchronized (this.lock) {
                    AdListener delegate = (AdListener) this.delegate;
                    if (delegate != null) {
                        delegate.onAdClosed();
                    }
                }
                break;
        }
    }

    @Override
    public final void onAdOpened() {
        switch (this.type) {
            case 0:
                break;
            default:
                synchronized (this.lock) {
                    AdListener delegate = (AdListener) this.delegate;
                    if (delegate != null) {
                        delegate.onAdOpened();
                    }
                }
                break;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        switch (this.type) {
            case 0:
                // Same cleanup as onAdLoaded, but the two holder views end up GONE instead of
                // VISIBLE.
                String message = adError.b;
                Log.e(" Admod", "failloadbanner" + message);
                ShimmerFrameLayout shimmerLayout = AdHelper.shimmerLayout;
                if (shimmerLayout != null) {
                    shimmerLayout.stopShimmer();
                }
                View view = (View) this.delegate;
                ((FrameLayout) this.lock).removeView(view);
                // A null message throws here, after the shimmer is stopped and the placeholder
                // removed, which leaves the holder views unchanged.
                Intrinsics.checkNotNullExpressionValue(message, "adError.message");
                com.google.android.gms.common.api.internal.j holder = (com.google.android.gms.common.api.internal.j) this.target;
                ((FrameLayout) holder.b).setVisibility(View.GONE);
                ((View) holder.c).setVisibility(View.GONE);
                break;
            default:
                C0 request = (C0) this.target;
                z3.e_2 controller = (z3.e_2) request.c;
                w0_2 remoteState = null;
                K_2 remote = (K_2) request.i;
                // Same remote-state step as onAdLoaded(), so L is updated before the failure is forwarded.
                if (remote != null) {
                    try {
                        remoteState = remote.E1();
                    } catch (RemoteException e) {
                        Y2.j.k("#007 Could not call remote method.", e);
                    }
                }
                controller.L(remoteState);
                synchronized (this.lock) {
                    AdListener delegate = (AdListener) this.delegate;
                    if (delegate != null) {
                        delegate.onAdFailedToLoad(adError);
                    }
                }
                break;
        }
    }

    @Override
    public void onAdImpression() {
        switch (this.type) {
            case 0:
                break;
            default:
                synchronized (this.lock) {
                    AdListener delegate = (AdListener) this.delegate;
                    if (delegate != null) {
                        delegate.onAdImpression();
                    }
                }
                break;
        }
    }

    @Override
    public final void onAdClicked() {
        switch (this.type) {
            case 0:
                // A click only sets the shared adClicked flag. The getClass() calls act as null
                // checks and have no other effect.
                ApplovinUtil.INSTANCE.getClass();
                ApplovinUtil.adClicked = true;
                ((com.google.android.gms.common.api.internal.j) this.target).getClass();
                break;
            default:
                synchronized (this.lock) {
                    AdListener delegate = (AdListener) this.delegate;
                    if (delegate != null) {
                        delegate.onAdClicked();
                    }
                }
                break;
        }
    }
}
