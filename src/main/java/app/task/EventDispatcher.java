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
     * Selects the branch in accept and onActivityResult; the other callbacks ignore it and cast
     * target straight to their own type, so target must match whichever callback is invoked.
     */
    public final int kind;
    public final Object target;

    public EventDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Each kind casts target to a different handler type, so a kind paired with the wrong target
     * throws ClassCastException. Any kind not listed, including 0, goes to IconLaunchCallback.
     */
    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Object obj2 = target;

        switch (i) {
            case 1:
                ((CastImageNavHandler) obj2).invoke(obj);
                return;
            case 2:
                ((CastImageNavHandler) obj2).invoke(obj);
                return;
            case 3:
                ((CastMediaControlHandler) obj2).invoke(obj);
                return;
            case 4:
                ((CastMediaControlHandler) obj2).invoke(obj);
                return;
            case 5:
                ((CastMediaControlHandler) obj2).invoke(obj);
                return;
            case 6:
                ((CastMediaControlHandler) obj2).invoke(obj);
                return;
            case 7:
                ((CastMediaControlHandler) obj2).invoke(obj);
                return;
            case 8:

                ((ActionHandler) obj2).invoke(obj);
                return;
            case 14:
                ((ActionHandler) obj2).invoke(obj);
                return;

            case 15:
                ((UiActionHandler) obj2).invoke(obj);
                return;

            case 17:
                ((ActionHandler) obj2).invoke(obj);
                return;

            default:
                ((IconLaunchCallback) obj2).invoke(obj);
                break;
        }
    }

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

        realm.insertOrUpdate(actionItem);
    }

    /**
     * Kind 19 expects an AppListFragment whose e0() is a MainActivity, or the cast throws. Every
     * other kind expects a RemoteControlFragment2.
     */
    @Override
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        Object obj2 = target;
        ActivityResult activityResult = (ActivityResult) obj;
        switch (i) {
            case 19:
                Intrinsics.checkNotNullParameter(activityResult, "<unused var>");

                AppListFragment appListFragment = (AppListFragment) obj2;

                ((MainActivity) appListFragment.requireActivity()).loadBannerAd();
                return;
            default:
                Intrinsics.checkNotNullParameter(activityResult, "<unused var>");

                RemoteControlFragment2 appListHolder = (RemoteControlFragment2) obj2;

                androidx.fragment.app.FragmentActivity fragmentManager = appListHolder.getActivity();
                return;
        }
    }

}
