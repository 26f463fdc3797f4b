/*
 * Carries one of five callbacks behind a single Kotlin Function1, picked by the kind given at
 * construction. The target and argument are cast to the types that kind expects, so a mismatched
 * pair fails with ClassCastException on the first invoke. Kind 0 forwards a row position to an
 * ItemAdapter's listener, kind 1 confirms a language choice, kind 3 reports a thumbnail tap
 * together with the whole list, and kind 2 and the default start a TV connection. The connection
 * kinds share the static AdsHelper counter and adsEnabled flag, which decide whether an
 * interstitial runs before connecting.
 */
package app.adapter;

import com.zalretec.control.remote.tv.universal.R;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import app.ads2.AdsHelper;
import app.appslist.ThumbnailAdapter;
import app.billing.BillingHelper;
import app.cast.controls.CastMediaControlHandler;
import repository.AppRepository;
import app.devices.ConnectAfterAdListener;
import app.devices.TvDevicesFragment;
import app.media2.ViewListener;
import app.model.ActionItem;
import app.model.CategoryItem;
import app.model.LanguageStore;
import app.player.TvDevice;
import com.zalretec.control.remote.tv.universal.view.activities.IntroActivity;
import com.zalretec.control.remote.tv.universal.view.activities.LanguageActivity;
import com.zalretec.control.remote.tv.universal.view.activities.MainActivity;
import com.zalretec.control.remote.tv.universal.view.activities.SearchDeviceActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import kotlin.Unit;

public final class ActionHandler implements Function1 {

    /**
     * Selects the branch of invoke; any value above 3 takes the default TvDevicesFragment branch.
     */
    public final int kind;
    /**
     * The object acted on, in kind order: ItemAdapter, LanguageActivity, SearchDeviceActivity,
     * ThumbnailAdapter, or TvDevicesFragment for the default.
     */
    public final Object target;
    /**
     * The per-kind extra: the ItemCheckHolder for kind 0, the ad setting string for kind 1, the ad
     * interval string for kind 2 and the default, and the CategoryItem for kind 3.
     */
    public final Object argument;

    public ActionHandler(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        Object arg = this.argument;
        Object owner = this.target;
        switch (this.kind) {
            case 0:
                // The Unit from the click stream carries nothing. Only the holder's current
                // adapter position is passed on, so a row that moved since binding reports where
                // it is now.
                Unit unit2 = (Unit) value;
                ((CastMediaControlHandler) ((ItemAdapter) owner).listener).invoke(((ItemCheckHolder) arg).getAdapterPosition());
                return unit;
            case 1:
                Unit unit3 = (Unit) value;
                int requestCode = LanguageActivity.REQUEST_CODE;
                // Nothing happens while AdsHelper.adsEnabled is false, not even the toast. The
                // flag is cleared below, so a repeated tap is ignored until the flag is set to
                // true again.
                if (AdsHelper.adsEnabled) {
                    LanguageActivity languageActivity = (LanguageActivity) owner;
                    // -1 means no language row is selected yet, and that case only shows the
                    // select_language toast.
                    if (languageActivity.selectedPosition != -1) {
                        AdsHelper.adsEnabled = false;
                        String adSetting = (String) arg;
                        // With "1", navigation is left to the ViewListener that runs after the
                        // interstitial. Any other value navigates at once: to IntroActivity when
                        // fromOpen is set, otherwise to MainActivity with the current tab.
                        if (adSetting.equals("1")) {
                            AdsHelper.loadInterstitialWithCallback(languageActivity, AdsHelper.appOpenHolderC, new ViewListener(3, languageActivity));
                        } else if (languageActivity.fromOpen) {
                            languageActivity.startActivity(new Intent(languageActivity, IntroActivity.class));
                            languageActivity.finish();
                        } else {
                            languageActivity.startActivity(new Intent(languageActivity, MainActivity.class).putExtra("KEY_CHECK_TAB", languageActivity.checkTab));
                            languageActivity.finish();
                        }
                        // finish() does not end this method, so the choice is saved on every
                        // confirmed path, the ad path included, after navigation has been started.
                        LanguageStore.save(languageActivity, languageActivity.languageCode);
                        int flagResId = languageActivity.flagResId;
                        languageActivity.getSharedPreferences(languageActivity.getPackageName(), 4).edit().putInt("KEY_FLAG", flagResId).apply();
                        int position = languageActivity.selectedPosition;
                        languageActivity.getSharedPreferences(languageActivity.getPackageName(), 4).edit().putInt("KEY_POSITION", position).apply();
                        languageActivity.getSharedPreferences(languageActivity.getPackageName(), 4).edit().putBoolean("KEY_OPEN", false).apply();
                        String languageName = languageActivity.languageName;
                        // An empty name writes nothing, leaving whatever KEY_LANGUAGE_NAME already
                        // holds.
                        if (!TextUtils.isEmpty(languageName)) {
                            languageActivity.getSharedPreferences(languageActivity.getPackageName(), 4).edit().putString("KEY_LANGUAGE_NAME", languageName).apply();
                            return unit;
                        }
                        return unit;
                    }
                    Toast.makeText(languageActivity, languageActivity.getString(R.string.select_language), Toast.LENGTH_SHORT).show();
                    return unit;
                }
                return unit;
            case 2:
                TvDevice tvDevice = (TvDevice) value;
                int mode = SearchDeviceActivity.DEFAULT_MODE;
                // Throws if the emitted device is null.
                Intrinsics.checkNotNullParameter(tvDevice, "it");
                // Taps are ignored while adsEnabled is false. When BillingHelper.connecting is
                // set, the ad interval is skipped and the device connects at once.
                if (AdsHelper.adsEnabled) {
                    if (BillingHelper.connecting) {
                        ((SearchDeviceActivity) owner).connectToDevice(tvDevice);
                    } else {
                        // Every n-th connection first shows an interstitial; "0" turns this off.
                        String adInterval = (String) arg;
                        if (adInterval.equals("0")) {
                            ((SearchDeviceActivity) owner).connectToDevice(tvDevice);
                        } else {
                            // Worked example with interval "3": counts 1 and 2 connect directly,
                            // and count 3 gives 3 % 3 == 0 and shows the ad, whose AppRepository
                            // callback receives the device. The counter is static, so this branch
                            // and the default branch advance it together. A non-numeric interval
                            // throws NumberFormatException here.
                            int retryCount = AdsHelper.adRetryCount + 1;
                            AdsHelper.adRetryCount = retryCount;
                            if (retryCount % Integer.parseInt(adInterval) == 0) {
                                // Cleared before the ad loads, so further taps through these
                                // handlers do nothing while it is pending.
                                AdsHelper.adsEnabled = false;
                                AdsHelper.loadInterstitialWithCallback((SearchDeviceActivity) owner, AdsHelper.appOpenHolderA, new AppRepository((SearchDeviceActivity) owner, 8, tvDevice));
                            } else {
                                ((SearchDeviceActivity) owner).connectToDevice(tvDevice);
                            }
                        }
                    }
                }
                return unit;
            case 3:
                Unit unit4 = (Unit) value;
                // ListAdapter.getCurrentList is read-only, so the callback receives a separate
                // ArrayList copy alongside the tapped category.
                ArrayList items = new ArrayList();
                ThumbnailAdapter thumbnailAdapter = (ThumbnailAdapter) owner;
                items.addAll((Collection) thumbnailAdapter.getCurrentList());
                thumbnailAdapter.itemCallback.invoke((CategoryItem) arg, items);
                return unit;
            default:
                ActionItem actionItem = (ActionItem) value;
                Intrinsics.checkNotNullParameter(actionItem, "it");
                TvDevicesFragment tvDevicesFragment = (TvDevicesFragment) owner;
                // An empty device list or disabled ads does nothing. adsEnabled is checked only
                // here, so it is not re-read inside the loop after an ad has started.
                if (tvDevicesFragment.devices.size() > 0 && AdsHelper.adsEnabled) {
                    ArrayList devices = tvDevicesFragment.devices;
                    Iterator it = devices.iterator();
                    Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                    // The scan does not stop at the first match: every device whose id equals the
                    // item's id is handled, and each one advances the ad counter. A null fragment
                    // activity skips all of them.
                    while (it.hasNext()) {
                        Object next = it.next();
                        Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                        TvDevice device = (TvDevice) next;
                        if (tvDevicesFragment.activity != null && Intrinsics.areEqual(actionItem.getId(), device.id)) {
                            if (BillingHelper.connecting) {
                                tvDevicesFragment.connectToDevice(device, actionItem);
                            } else {
                                String adInterval = (String) arg;
                                if (adInterval.equals("0")) {
                                    tvDevicesFragment.connectToDevice(device, actionItem);
                                } else {
                                    int retryCount = AdsHelper.adRetryCount + 1;
                                    AdsHelper.adRetryCount = retryCount;
                                    if (retryCount % Integer.parseInt(adInterval) == 0) {
                                        AdsHelper.adsEnabled = false;
                                        AdsHelper.loadInterstitialWithCallback(tvDevicesFragment.activity, AdsHelper.appOpenHolderA, new ConnectAfterAdListener(tvDevicesFragment, device, actionItem, 28));
                                    } else {
                                        tvDevicesFragment.connectToDevice(device, actionItem);
                                    }
                                }
                            }
                        }
                    }
                }
                return unit;
        }
    }
}
