package app.task;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.zalretec.control.remote.tv.universal.view.activities.MainActivity;
import com.zalretec.control.remote.tv.universal.view.activities.WifiActivity;

import app.adapter.ActionHandler;
import app.appslist.IconLaunchCallback;
import app.billing.BillingCallbacks;
import app.billing.BillingListener;
import app.billing.ErrorStatus;
import app.callbacks.ResultListener;
import app.cast.controls.CastImageNavHandler;
import app.cast.controls.CastMediaControlHandler;
import app.devices.AppListFragment;
import app.devices.AppListHolder;
import app.model.ActionItem;
import app.network.ConnectionListener;
import app.player.ItemListener;
import app.player.MediaItem;
import app.result.TaskOutcome;
import app.result.TaskSnapshot;
import app.ui2.UiActionHandler;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ScheduledFuture;

import app.process.F_2;
import app.process.G_2;

/**
 * Shared callback object; {@code kind} selects what it does with {@code target}.
 */
public final class EventDispatcher implements OnCompleteListener, BillingListener, SuccessContinuation, ResultListener, ConnectionListener, io.realm.i_2, ItemListener, ActivityResultCallback {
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
     * Forwards the billing result unchanged; target must be a BillingCallbacks.
     */
    @Override
    public final void onBillingResult(ErrorStatus errorStatus, ArrayList arrayList) {
        u7.h_2.e(errorStatus, "billingResult1");

        ((BillingCallbacks) this.target).onBillingResult(errorStatus, arrayList);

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

    /**
     * The input must be an F_2, or the cast throws. The encoded event is logged, then returned as
     * bytes of that string.
     */
    @Override
    public final Object apply(Object obj) {
        F_2 event = (F_2) obj;

        // Throws NullPointerException if target is null; otherwise it has no effect on the result.
        target.getClass();

        String encode = G_2.b_3.i(event);
        u7.h_2.d(encode, "SessionEvents.SESSION_EVENT_ENCODER.encode(value)");

        Log.d("EventGDTLogger", "Session Event: ".concat(encode));

        byte[] bytes = encode.getBytes(B7.a_2.a);
        u7.h_2.d(bytes, "this as java.lang.String).getBytes(charset)");
        return bytes;
    }

    @Override
    public final void onItem(MediaItem mediaItem) {
        ((WifiActivity) this.target).items.add(mediaItem);
    }

    /**
     * The transaction check runs before the write, so nothing is changed outside a transaction. A
     * fresh map is passed on every call.
     */
    @Override
    public final void d(io.realm.j realm) {
        realm.b();
        if (!realm.e.isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        ActionItem actionItem = (ActionItem) this.target;

        HashMap hashMap = new HashMap();
        realm.c.e.h(realm, actionItem, hashMap);

    }

    /**
     * Kind 19 expects an AppListFragment whose e0() is a MainActivity, or the cast throws. Every
     * other kind expects an AppListHolder.
     */
    @Override
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        Object obj2 = target;
        ActivityResult activityResult = (ActivityResult) obj;
        switch (i) {
            case 19:
                u7.h_2.e(activityResult, "<unused var>");

                AppListFragment appListFragment = (AppListFragment) obj2;

                ((MainActivity) appListFragment.e0()).loadBannerAd();
                return;
            default:
                u7.h_2.e(activityResult, "<unused var>");

                AppListHolder appListHolder = (AppListHolder) obj2;

                androidx.fragment.app.u_2 fragmentManager = appListHolder.Y;
                return;
        }
    }

    /**
     * Runs whether the task succeeds, fails or is cancelled. False lets a run already in progress
     * finish without interruption.
     */
    @Override
    public final void onComplete(Task task) {
        ((ScheduledFuture) this.target).cancel(false);
    }

    /**
     * The snapshot's content is not used. The returned task is already complete with the fixed
     * target outcome.
     */
    @Override
    public final Task then(Object obj) {


        TaskSnapshot taskSnapshot = (TaskSnapshot) obj;
        return Tasks.forResult((TaskOutcome) this.target);
    }

}
