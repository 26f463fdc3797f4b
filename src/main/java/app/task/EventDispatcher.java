/*
 * One callback object that can act as an RxJava Consumer, a Realm transaction, an item listener
 * and an activity-result callback. Whichever interface fires, the integer kind and the untyped
 * target fixed at construction decide what happens. Emitted values go to the invoke method of
 * whichever handler type kind names. Device reports are appended to a WifiActivity's item list.
 * Realm transactions store an action item, and activity results act on a fragment. A kind paired
 * with the wrong target type fails with a ClassCastException only when the callback runs.
 */
package app.task;

import com.zalretec.control.remote.tv.universal.view.activities.MainActivity;
import com.zalretec.control.remote.tv.universal.view.activities.WifiActivity;

import app.adapter.ActionHandler;
import app.appslist.IconLaunchCallback;
import app.cast.controls.CastImageNavHandler;
import app.cast.controls.CastMediaControlHandler;
import app.devices.AppListFragment;
import app.devices.RemoteControlFragment2;
import app.model.ActionItem;
import app.player.ItemListener;
import app.player.TvDevice;
import app.ui2.UiActionHandler;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import io.reactivex.rxjava3.functions.Consumer;
import io.realm.Realm;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared callback object; {@code kind} selects what it does with {@code target}.
 */
public final class EventDispatcher implements Consumer, Realm.Transaction, ItemListener, ActivityResultCallback {
    /**
     * Chooses the branch in accept and onActivityResult; onItem and execute never read it.
     */
    public final int kind;
    /**
     * Cast to whatever type the active branch expects, so it must agree with kind.
     */
    public final Object target;

    public EventDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        Object handler = target;

        // Kinds 1 and 2 go to CastImageNavHandler, 3 through 7 to CastMediaControlHandler, 8, 14
        // and 17 to ActionHandler, and 15 to UiActionHandler. Any other value, for example 9 or 0,
        // goes to the default branch.
        switch (kind) {
            case 1:
                ((CastImageNavHandler) handler).invoke(value);
                return;
            case 2:
                ((CastImageNavHandler) handler).invoke(value);
                return;
            case 3:
                ((CastMediaControlHandler) handler).invoke(value);
                return;
            case 4:
                ((CastMediaControlHandler) handler).invoke(value);
                return;
            case 5:
                ((CastMediaControlHandler) handler).invoke(value);
                return;
            case 6:
                ((CastMediaControlHandler) handler).invoke(value);
                return;
            case 7:
                ((CastMediaControlHandler) handler).invoke(value);
                return;
            case 8:

                ((ActionHandler) handler).invoke(value);
                return;
            case 14:
                ((ActionHandler) handler).invoke(value);
                return;

            case 15:
                ((UiActionHandler) handler).invoke(value);
                return;

            case 17:
                ((ActionHandler) handler).invoke(value);
                return;

            // The default branch also catches kinds meant for other callbacks, such as 19, and
            // casts target to IconLaunchCallback.
            default:
                ((IconLaunchCallback) handler).invoke(value);
                break;
        }
    }

    /**
     * Takes no account of kind; the target must be a WifiActivity or the cast throws.
     */
    @Override
    public final void onItem(TvDevice mediaItem) {
        ((WifiActivity) this.target).items.add(mediaItem);
    }

    /**
     * Saves the target, an ActionItem, whatever the kind (ViewUtils.saveRecent); Realm refuses the
     * write outside a transaction.
     */
    @Override
    public final void execute(Realm realm) {
        ActionItem actionItem = (ActionItem) this.target;

        // Inserts the item, or overwrites the stored row that has the same primary key.
        realm.insertOrUpdate(actionItem);
    }

    /**
     * Kind 19 expects an AppListFragment whose requireActivity() is a MainActivity, or the cast throws. Every
     * other kind expects a RemoteControlFragment2.
     */
    @Override
    public final void onActivityResult(Object result) {
        int kind = this.kind;
        Object fragment = target;
        ActivityResult activityResult = (ActivityResult) result;
        switch (kind) {
            case 19:
                // The result is only checked against null; nothing else reads it.
                Intrinsics.checkNotNullParameter(activityResult, "<unused var>");

                // requireActivity throws if the fragment is not attached; otherwise its activity
                // reloads the banner ad.
                AppListFragment appListFragment = (AppListFragment) fragment;

                ((MainActivity) appListFragment.requireActivity()).loadBannerAd();
                return;
            default:
                Intrinsics.checkNotNullParameter(activityResult, "<unused var>");

                RemoteControlFragment2 remoteFragment = (RemoteControlFragment2) fragment;

                androidx.fragment.app.FragmentActivity activity = remoteFragment.getActivity();
                return;
        }
    }

}
