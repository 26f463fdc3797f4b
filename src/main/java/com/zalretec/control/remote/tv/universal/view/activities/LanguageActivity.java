/*
 * Builds the language list from two parallel arrays, restores the last choice from shared
 * preferences, and wires up the list, the native ad and the toolbar icons. The adapter gets the
 * rows, their flag ids and the saved position. A confirm click passes through a 500 ms throttle
 * and ClickConsumer before it reaches ActionHandler. Remote config values decide whether the
 * native ad shows (NATIVE_LANGUAGE_0810) and what the confirm handler receives
 * (INTER_LANGUAGE_0810).
 */
package com.zalretec.control.remote.tv.universal.view.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.ActionHandler;
import app.ads2.AdsHelper;
import app.appslist.LanguageAdapter;
import app.binding.ListContentBinding;
import app.task.EventDispatcher;
import app.utils.ViewUtils;
import common.LanguageItem;
import consumers.ClickConsumer;
import repository.AppRepository;
import state.RemoteFlags;

import com.jakewharton.rxbinding4.view.RxView;
import com.zalretec.control.remote.tv.universal.R;

import java.util.concurrent.TimeUnit;

/**
 * Language list. A tap selects a row (LanguageClickListener); the confirm icon saves the choice
 * and goes on (ActionHandler kind 1): to the intro when opened from the splash, else to the main
 * screen on tab checkTab.
 */
public final class LanguageActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 0;
    /**
     * CODES and NAMES are read by the same index, so they must keep the same length and order.
     */
    private static final String[] CODES = {"en", "es", "fr", "de", "pt", "hi"};
    private static final String[] NAMES = {"English", "Español", "Français", "Deutsch", "Português", "हिन्दी"};

    public ListContentBinding binding;
    public LanguageAdapter adapter;
    public boolean fromOpen;
    public boolean isFirstLoad = true;
    public int checkTab;
    /**
     * The saved choice, or -1 (and nothing to save) until a row is tapped.
     */
    public int selectedPosition;
    public int flagResId;
    public String languageCode;
    public String languageName;

    public final ListContentBinding getBinding() {
        return this.binding;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_language);
        AdsHelper.adsEnabled = true;
        this.fromOpen = getIntent().getBooleanExtra("fromOpen", false);
        this.checkTab = getIntent().getIntExtra("KEY_CHECK_TAB", 0);
        SharedPreferences preferences = getSharedPreferences(getPackageName(), MODE_MULTI_PROCESS);
        this.selectedPosition = preferences.getInt("KEY_POSITION", -1);
        this.languageCode = preferences.getString("KEY_LANGUAGE", "en");
        this.languageName = preferences.getString("KEY_LANGUAGE_NAME", "");
        this.flagResId = preferences.getInt("KEY_FLAG", 0);
        String nativeFlag = RemoteFlags.readConfig(this, "NATIVE_LANGUAGE_0810", "1");
        this.adapter = new LanguageAdapter(this, new AppRepository(this, 12, nativeFlag));
        // Row i gets CODES[i], NAMES[i] and the drawable id named flag_ plus CODES[i]: i = 0 gives
        // en, English and flag_en, and getIdentifier yields 0 when no such drawable exists.
        for (int i = 0; i < CODES.length; i++) {
            this.adapter.items.add(new LanguageItem(CODES[i], NAMES[i]));
            // Each language shows its flag drawable, flag_<code>.
            this.adapter.langIcons.add(getResources().getIdentifier("flag_" + CODES[i], "drawable", getPackageName()));
        }
        this.adapter.selectedPosition = this.selectedPosition;
        this.binding.itemList.setLayoutManager(new LinearLayoutManager(this));
        this.binding.itemList.setAdapter(this.adapter);
        // The native ad shows below the list until the first tap may move it (LanguageClickListener).
        ViewUtils.hide(this.binding.flNativeTop);
        // Compared with equals because the flag is a String, and any value other than exactly 1
        // hides the ad frame.
        if (nativeFlag.equals("1")) {
            AdsHelper.showNativeAdInto(this, this.binding.flNative, AdsHelper.nativeHolderDetail);
        } else {
            ViewUtils.hide(this.binding.flNative);
        }
        // There is no screen to go back to when the language is chosen at the first start.
        this.binding.leftIcon.setVisibility(this.fromOpen ? View.INVISIBLE : View.VISIBLE);
        this.binding.leftIcon.setOnClickListener(view -> finish());
        String interFlag = RemoteFlags.readConfig(this, "INTER_LANGUAGE_0810", "0");
        // throttleFirst lets the first click of each 500 ms window through and drops the rest, so
        // a double tap confirms once.
        RxView.clicks(this.binding.rightIcon).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new ClickConsumer(new EventDispatcher(14, new ActionHandler(this, 1, interFlag))));
    }
}
