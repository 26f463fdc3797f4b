/*
 * Applies a tap on a language row. It records the chosen position, code, flag id and name on the
 * LanguageActivity held by the adapter's repository, then redraws that activity's adapter so only
 * the new row shows as selected. On the first tap after the activity opens with fromOpen set, it
 * also decides where a native ad appears. When the repository's flag equals "1", a stored
 * preference picks the top or the lower container and the ad loads there; otherwise the lower
 * container is hidden. Later taps only update the selection.
 */
package app.appslist;

import android.view.View;
import android.widget.FrameLayout;

import app.ads2.AdsHelper;
import common.LanguageItem;
import app.utils.ViewUtils;
import repository.AppRepository;
import kotlin.jvm.internal.Intrinsics;
import app.tasks.AdHolder;

import com.zalretec.control.remote.tv.universal.view.activities.LanguageActivity;

public final class LanguageClickListener implements View.OnClickListener {
    public final LanguageItem item;
    public final LanguageAdapter adapter;
    public final int position;

    public LanguageClickListener(LanguageAdapter languageAdapter, int position, LanguageItem item) {
        this.adapter = languageAdapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        LanguageAdapter languageAdapter = this.adapter;
        AppRepository repository = languageAdapter.repository;
        LanguageItem languageItem = item;
        String code = languageItem.code;
        // The flag id is read at the same position as the item, which relies on langIcons staying
        // aligned with items.
        Object icon = languageAdapter.langIcons.get(position);
        Intrinsics.checkNotNullExpressionValue(icon, "get(...)");
        int flagResId = ((Number) icon).intValue();
        String name = languageItem.name;
        repository.getClass();
        // The activity comes from the repository, not from the adapter's own activity field.
        LanguageActivity languageActivity = (LanguageActivity) repository.fragment;
        LanguageAdapter activityAdapter = languageActivity.adapter;
        // If the activity has no adapter yet, the list is not redrawn, but the selection fields
        // below are still written.
        if (activityAdapter != null) {
            activityAdapter.selectedPosition = position;
            activityAdapter.notifyDataSetChanged();
        }
        languageActivity.selectedPosition = position;
        languageActivity.languageCode = code;
        languageActivity.flagResId = flagResId;
        languageActivity.languageName = name;
        // isFirstLoad is cleared before any ad work, so later taps skip this block unless
        // something sets the flag again.
        if (languageActivity.fromOpen && languageActivity.isFirstLoad) {
            languageActivity.isFirstLoad = false;
            // The native-ad flag (context) is cast to String; a null or non-String value throws here.
            if (((String) repository.context).equals("1")) {
                // The stored value defaults to "1", so with no saved setting the ad goes to
                // flNative; only "0" selects flNativeTop.
                String nativePosition = String.valueOf(languageActivity.getSharedPreferences(languageActivity.getPackageName(), 0).getString("LOCATE_NATIVE_LANGUAGE_0810", "1"));
                if (nativePosition.equals("0")) {
                    // Each branch shows one container and hides the other before loading, so only
                    // the container receiving the ad is visible.
                    FrameLayout flNativeTop = languageActivity.getBinding().flNativeTop;
                    Intrinsics.checkNotNullExpressionValue(flNativeTop, "flNativeTop");
                    ViewUtils.show(flNativeTop);
                    FrameLayout flNative = languageActivity.getBinding().flNative;
                    Intrinsics.checkNotNullExpressionValue(flNative, "flNative");
                    ViewUtils.hide(flNative);
                    AdHolder adHolder = AdsHelper.nativeHolderExit;
                    FrameLayout adContainer = languageActivity.getBinding().flNativeTop;
                    Intrinsics.checkNotNullExpressionValue(adContainer, "flNativeTop");
                    AdsHelper.loadNative(languageActivity, adHolder, adContainer);
                } else {
                    FrameLayout flNativeTop = languageActivity.getBinding().flNativeTop;
                    Intrinsics.checkNotNullExpressionValue(flNativeTop, "flNativeTop");
                    ViewUtils.hide(flNativeTop);
                    FrameLayout flNative = languageActivity.getBinding().flNative;
                    Intrinsics.checkNotNullExpressionValue(flNative, "flNative");
                    ViewUtils.show(flNative);
                    AdHolder adHolder = AdsHelper.nativeHolderExit;
                    FrameLayout adContainer = languageActivity.getBinding().flNative;
                    Intrinsics.checkNotNullExpressionValue(adContainer, "flNative");
                    AdsHelper.loadNative(languageActivity, adHolder, adContainer);
                }
                // Returning here skips the hide below and leaves the chosen container visible.
                return;
            }
            // Reached only when the flag is not "1": the lower ad container is hidden and no ad
            // loads.
            FrameLayout flNative = languageActivity.getBinding().flNative;
            Intrinsics.checkNotNullExpressionValue(flNative, "flNative");
            ViewUtils.hide(flNative);
        }
    }
}
