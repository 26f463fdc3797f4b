/*
 * Turns a view click into one action chosen by kind. The adapter kinds forward the holder's
 * current position to the adapter's listener, cast to the handler type that adapter was built
 * with. The connect-device kind logs a success or failure event pair, then either opens
 * MainActivity or goes back. The dialog and popup kinds close themselves, disconnect the remote
 * and restart MainActivity. Casts happen at click time, so a wrong target or argument type
 * surfaces only when the view is clicked.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import app.ads2.AdsHelper;
import app.appslist.HitAdapter;
import app.appslist.ThumbnailAdapter;
import app.callbacks.ClickCallback;
import app.cast.controls.CastImageNavHandler;
import app.cast.controls.CastMediaControlHandler;
import app.devices.TvDevicesFragment;
import app.model.CategoryItem;
import app.ui.CastCallbackHandler;
import androidx.appcompat.app.AlertDialog;
import app.ui2.UiActionHandler;
import com.zalretec.control.remote.tv.universal.model.pixabay.Hit;
import com.zalretec.control.remote.tv.universal.view.activities.ConnectDeviceActivity;
import com.zalretec.control.remote.tv.universal.view.activities.MainActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler shared by several screens. The kind fixes the target and argument types: 0–2 are
 * an ItemAdapter with its holder; 3 is a ConnectDeviceActivity with an event prefix; 4 is a dialog
 * with an Activity; 5 is a HitAdapter with a Hit; 6 is a ThumbnailAdapter with a CategoryItem;
 * any other kind is a PopupWindow with a TvDevicesFragment.
 */
public final class ItemClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object argument;

    public ItemClickListener(Object target, int kind, Object argument) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Object arg = this.argument;
        Object owner = this.target;
        switch (this.kind) {
            case 0:
                ((CastImageNavHandler) ((ItemAdapter) owner).listener).invoke(((ImageCheckHolder) arg).getAdapterPosition());
                return;
            case 1:
                ((CastMediaControlHandler) ((ItemAdapter) owner).listener).invoke(((DetailHolder) arg).getAdapterPosition());
                return;
            case 2:
                ((UiActionHandler) ((ItemAdapter) owner).listener).invoke(((HitHolder) arg).getAdapterPosition());
                return;
            case 3:
                ConnectDeviceActivity connectDeviceActivity = (ConnectDeviceActivity) owner;
                String eventPrefix = (String) arg;
                // Each outcome logs twice: a fixed event and one prefixed with the argument. For
                // example, the prefix "scan" gives "scan_connectTV_success".
                if (connectDeviceActivity.connectionActive) {
                    AdsHelper.logEvent(connectDeviceActivity, "connectTV_success");
                    AdsHelper.logEvent(connectDeviceActivity, eventPrefix + "_connectTV_success");
                    Intent intent = new Intent(connectDeviceActivity, MainActivity.class);
                    intent.setFlags(268468224);
                    connectDeviceActivity.startActivity(intent);
                    return;
                }
                AdsHelper.logEvent(connectDeviceActivity, "connectTV_fail");
                AdsHelper.logEvent(connectDeviceActivity, eventPrefix + "_connectTV_fail");
                // On failure, the activity goes back through its OnBackPressedDispatcher instead
                // of opening MainActivity.
                connectDeviceActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 4:
                int flags = MainActivity.FLAGS;
                ((AlertDialog) owner).dismiss();
                app.remote.RemoteConnection.disconnect();
                CastCallbackHandler.getInstance().onConnectionChanged(1);
                Intent intent2 = new Intent((Activity) arg, MainActivity.class);
                intent2.addFlags(268468224);
                ((Activity) arg).startActivity(intent2);
                return;
            case 5:
                ((HitAdapter) owner).listener.invoke((Hit) arg);
                return;
            case 6:
                ClickCallback clickCallback = ((ThumbnailAdapter) owner).clickHandler;
                // Throws if the click passes a null view; the handler receives both the view and
                // the item.
                Intrinsics.checkNotNull(view);
                clickCallback.invoke(view, (CategoryItem) arg);
                return;
            default:
                ((PopupWindow) owner).dismiss();
                app.remote.RemoteConnection.disconnect();
                TvDevicesFragment tvDevicesFragment = (TvDevicesFragment) arg;
                FragmentActivity fragmentActivity = tvDevicesFragment.activity;
                // Throws if the fragment has no activity at click time, which is after the popup
                // has been dismissed and the remote disconnected.
                Intrinsics.checkNotNull(fragmentActivity);
                Intent intent3 = new Intent(fragmentActivity, MainActivity.class);
                intent3.addFlags(268468224);
                tvDevicesFragment.startActivity(intent3);
                return;
        }
    }
}
