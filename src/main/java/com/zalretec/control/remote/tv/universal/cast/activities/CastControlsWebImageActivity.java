/*
 * Fullscreen viewer for the shared web item list: onCreate reads the starting index from the
 * intent, wires the toolbar and arrow buttons, then feeds one list to both a horizontal thumbnail
 * RecyclerView and a ViewPager2 that ignores swipes. binding must be assigned before setupClicks
 * and setupAdapters, because both read it. On the first creation in the process, while the static
 * AdsHelper counters are untouched, it also turns off the app-open resume ad for this screen and
 * shows a dialog. onResume turns that ad back on.
 */
package com.zalretec.control.remote.tv.universal.cast.activities;

import pager.PageChangeCallback;

import dialog.DialogBuilder;

import state.AppState;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AdsHelper;
import app.adapter.ItemAdapter;
import app.adapter.ItemDiffCallback;
import app.adapter.PreviewAdapter;
import app.binding.ToolbarPagerBaseBinding;
import app.ui2.UiActionHandler;
import androidx.appcompat.app.AppCompatActivity;
import app.cast.controls.WebImageClickListener;

import com.dktlib.ironsourcelib.AppOpenManager;
import app.billing.ComponentDispatcher;
import com.zalretec.control.remote.tv.universal.R;

import java.util.ArrayList;

/**
 * Shows AppState.webItems in a swipe-locked pager with a horizontal thumbnail strip, and opens on the
 * item index passed in the intent.
 */
public final class CastControlsWebImageActivity extends AppCompatActivity {
    /**
     * Same list object as AppState.webItems, assigned in setupAdapters and given to both adapters.
     */
    public ArrayList items;
    public ItemAdapter adapter;
    public ToolbarPagerBaseBinding binding;
    /**
     * Start index from the "position" extra. It is -1 when the intent or the extra is absent,
     * which leaves the pager on its first page.
     */
    public int position = -1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        setContentView(R.layout.activity_cast_controls_web_image);
        LayoutInflater layoutInflater = getLayoutInflater();
        // The layout is inflated a second time into a binding. The setContentView two lines down
        // replaces the earlier one, so binding refers to the views that are actually on screen.
        ToolbarPagerBaseBinding inflated = (ToolbarPagerBaseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_cast_controls_web_image, null, false, null);
        binding = inflated;
        setContentView(inflated.mRoot);

        Intent intent = getIntent();
        position = intent != null ? intent.getIntExtra("position", -1) : -1;
        // Clicks are wired before the adapters, and both run after binding is set, since either
        // call would throw on a null binding.
        setupClicks();
        setupAdapters();
        // Shown only once, on the first opening of this screen.
        if ((++AdsHelper.adShowCount) == 1 && !AdsHelper.adsReady) {
            // The counter rises on every creation, so only the first one in the process passes.
            // Setting adsReady also blocks the dialog once it has run.
            AdsHelper.adsReady = true;
            // Keeps the app-open ad from firing when this screen resumes while the dialog is up.
            // onResume re-enables it.
            AppOpenManager.getInstance().disableAppResumeWithActivity(CastControlsWebImageActivity.class);
            DialogBuilder dialogBuilder = new DialogBuilder(this);
            dialogBuilder.threshold = 0;
            dialogBuilder.title = getString(R.string.media_options);
            dialogBuilder.iconRes = R.drawable.ic_settings_outline;
            dialogBuilder.feedbackEmail = "feedback@app.example";
            getColor(R.color.primaryColor);
            dialogBuilder.accentColor = getColor(R.color.primaryColor);
            dialogBuilder.titleVisible = true;
            dialogBuilder.fullScreen = false;
            dialogBuilder.ratingListener = new ComponentDispatcher(14);
            dialogBuilder.laterText = "Maybe Later";
            dialogBuilder.laterVisible = true;
            dialogBuilder.laterListener = new ComponentDispatcher(15);
            dialogBuilder.build().show();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Undoes the disable from onCreate each time the screen returns to the foreground.
        AppOpenManager.getInstance().enableAppResumeWithActivity(CastControlsWebImageActivity.class);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Android clears these non-sticky flags when the user touches the screen, so they are set
        // again on every focus change.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    private void setupAdapters() {
        items = AppState.webItems;
        // The starting index goes to the thumbnail adapter as well as to the pager.
        adapter = new ItemAdapter(position, new UiActionHandler(1, this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.itemList.setLayoutManager(layoutManager);
        binding.itemList.setAdapter(adapter);
        adapter.submitList(items);

        var pagerAdapter = new PreviewAdapter(new ItemDiffCallback(5), 1);
        binding.pager.setAdapter(pagerAdapter);
        // With swipes off, the page changes only through setCurrentItem calls.
        binding.pager.setUserInputEnabled(false);
        pagerAdapter.submitList(items);
        binding.pager.registerOnPageChangeCallback(new PageChangeCallback(3, this));
        // Runs after submitList so the pager has its items before the jump. A -1 index skips the
        // jump.
        if (position >= 0) {
            binding.pager.setCurrentItem(position);
        }
    }

    /**
     * The second argument picks which action WebImageClickListener runs, from 0 to 3.
     */
    private void setupClicks() {
        binding.toolbar.setNavigationOnClickListener(new WebImageClickListener(this, 0));
        binding.closeButton.setOnClickListener(new WebImageClickListener(this, 1));
        binding.ivNext.setOnClickListener(new WebImageClickListener(this, 2));
        binding.ivPrev.setOnClickListener(new WebImageClickListener(this, 3));
    }

}
