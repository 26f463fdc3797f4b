/*
 * Handles clicks on MainActivity views, with the action code fixed at construction choosing the
 * behavior. Code 0 logs an event and then looks at the current RemoteSocket. If the socket is OPEN
 * it shows a disconnect dialog; otherwise it opens the Wi-Fi screen. Code 1 opens IAPActivityIn at
 * most once per second, using the static RemoteFlags.lastTime shared with other code. Code 2 opens
 * the store subscription page in a browser, and any other code opens this app's store listing,
 * trying the market scheme first. Launches for codes 0 and 1 go through the activity's
 * screenLauncher, so their results return to MainActivity.
 */
package app.handlers;

import com.zalretec.control.remote.tv.universal.R;
import androidx.lifecycle.MutableLiveData;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ads2.AdsHelper;
import app.adapter.ItemClickListener;
import app.billing.BillingHelper;
import app.binding.DialogDisconnectBinding;
import app.dialog.DialogCancelListener;
import app.model.ActionItem;
import app.remote.RemoteSocket;
import app.remote.RemoteConnection;
import app.player.TvDevice;
import state.RemoteFlags;
import state.AppState;
import androidx.appcompat.app.AlertDialog;

import com.dktlib.ironsourcelib.AppOpenManager;
import com.zalretec.control.remote.tv.universal.iap.IAPActivityIn;
import com.zalretec.control.remote.tv.universal.view.activities.MainActivity;
import com.zalretec.control.remote.tv.universal.view.activities.WifiActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivityClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick. Every value other than 0, 1 and 2 falls to the default
     * branch, which opens the store listing.
     */
    public final int action;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final MainActivity mainActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = MainActivity.DEFAULT_VALUE;
                MutableLiveData adStateLock = AdsHelper.adStateLock;
                AdsHelper.logEvent(mainActivity, "icon_connect_tv_click");
                RemoteSocket remoteSocket = RemoteConnection.current;
                // A missing RemoteSocket counts the same as one without state OPEN, so the Wi-Fi
                // screen opens instead of the connect dialog.
                if (remoteSocket != null ? !remoteSocket.hasState(RemoteSocket.OPEN) : true) {
                    mainActivity.screenLauncher.launch(new Intent(mainActivity, WifiActivity.class));
                } else {
                    LayoutInflater layoutInflater = mainActivity.getLayoutInflater();
                    int sdkInt = DialogDisconnectBinding.SDK_INT;
                    DataBinderMapper mapper = DataBindingUtil.sMapper;
                    // The layout is inflated without a parent and is not attached. Its root then
                    // becomes the AlertDialog's content view through setView.
                    DialogDisconnectBinding dialogBinding = (DialogDisconnectBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_disconnect, null, false, null);
                    Intrinsics.checkNotNullExpressionValue(dialogBinding, "inflate(...)");
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mainActivity);
                    dialogBuilder.setView(dialogBinding.mRoot);
                    AlertDialog dialog = dialogBuilder.create();
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // Color 0 is fully transparent, so the dialog window draws no frame and
                        // only the inflated layout's own background shows.
                        window.setBackgroundDrawable(new ColorDrawable(0));
                    }
                    dialog.show();
                    // The device name is filled in only when AppState.item's id equals the current
                    // device's id; otherwise the layout's default text stays. Any exception while
                    // reading this shared state is swallowed, so the button listeners below are
                    // still attached.
                    try {
                        TvDevice tvDevice = AppState.device;
                        if (tvDevice != null) {
                            ActionItem item = AppState.item;
                            if (item != null && tvDevice.id != null) {
                                String itemId = item.getId();
                                TvDevice currentDevice = AppState.device;
                                // The device id was checked non-null just above, so a null item id
                                // never matches. For example, item id "x" and device id "x" set
                                // the name, while "x" and "y" leave the text as it is.
                                if (Intrinsics.areEqual(itemId, currentDevice != null ? currentDevice.id : null)) {
                                    TextView deviceName = dialogBinding.deviceName;
                                    ActionItem currentItem = AppState.item;
                                    deviceName.setText(currentItem != null ? currentItem.getName() : null);
                                }
                            }
                        }
                    } catch (Exception unused) {
                    }
                    // Listeners are attached after show(), and both handlers get the dialog. The
                    // connect handler also gets the activity.
                    dialogBinding.cancelButton.setOnClickListener(new DialogCancelListener(dialog, 2));
                    dialogBinding.connectButton.setOnClickListener(new ItemClickListener(dialog, 4, mainActivity));
                }
                break;
            case 1:
                int i2 = MainActivity.DEFAULT_VALUE;
                // Debounce against repeated taps. Example: with lastTime at 5000, a click at 5600
                // gives 600, which is not over 1000, so nothing opens. A click at 6001 gives 1001,
                // which launches and resets lastTime to 6001.
                if (System.currentTimeMillis() - RemoteFlags.lastTime > 1000) {
                    RemoteFlags.lastTime = System.currentTimeMillis();
                    mainActivity.screenLauncher.launch(new Intent(mainActivity, (Class<?>) IAPActivityIn.class));
                }
                break;
            case 2:
                int i3 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mainActivity, "context");
                try {
                    // If no app handles the VIEW intent, ActivityNotFoundException skips the
                    // disableAppResumeWithActivity call and shows a long toast instead.
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/account/subscriptions?&package=com.zalretec.control.remote.tv.universal")));
                    AppOpenManager.getInstance().disableAppResumeWithActivity(BillingHelper.class);
                    break;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(mainActivity, "Can't open the browser", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                    break;
                }
            default:
                int i4 = MainActivity.DEFAULT_VALUE;
                mainActivity.getClass();
                // Here this is disabled before any launch, unlike code 2, so it applies whichever
                // of the two intents ends up opening.
                AppOpenManager.getInstance().disableAppResumeWithActivity(MainActivity.class);
                String packageName = mainActivity.getPackageName();
                try {
                    // The market scheme needs a store app to handle it. When none is present, the
                    // https listing for the same package name is opened instead.
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                    break;
                } catch (ActivityNotFoundException unused) {
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                    break;
                }
        }
    }
}
