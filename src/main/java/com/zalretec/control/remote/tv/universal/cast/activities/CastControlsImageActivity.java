/*
 * Shows the shared AppState item list in two views: a horizontal thumbnail strip and a ViewPager
 * preview with swiping turned off. Both open at the index from the intent's "position" extra.
 * Next, previous, toolbar and close taps go to small handler objects that hold this activity, and
 * the pager reports page changes through PageChangeCallback. When the shared AdsHelper counter
 * first reaches one, it also shows a rating dialog and turns off app-open resume ads for this
 * class, and onResume turns them back on.
 */
package com.zalretec.control.remote.tv.universal.cast.activities;

import app.adapter.ItemAdapter;
import app.adapter.ItemDiffCallback;
import app.adapter.PreviewAdapter;

import app.ads2.AdsHelper;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dktlib.ironsourcelib.AppOpenManager;
import app.billing.ComponentDispatcher;
import com.zalretec.control.remote.tv.universal.R;

import consumers.ClickConsumer;

import app.cast.controls.CastImageNavClickListener;
import app.cast.controls.CastImageNavHandler;

import app.binding.MainContentBinding;

import dialog.DialogBuilder;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import pager.PageChangeCallback;

import state.AppState;

import app.task.EventDispatcher;

import androidx.appcompat.app.AppCompatActivity;

import com.jakewharton.rxbinding4.view.RxView;

public final class CastControlsImageActivity extends AppCompatActivity {
    public ArrayList items;
    public ItemAdapter adapter;
    public MainContentBinding binding;
    /**
     * -1 means no position was passed: the strip then gets -1 as its selection and the pager stays
     * on its first page.
     */
    public int position = -1;

    public final MainContentBinding getBinding() {
        return this.binding;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same system UI flags are set again in onWindowFocusChanged each time focus changes.
        getWindow().getDecorView().setSystemUiVisibility(6);
        MainContentBinding mainContentBinding = (MainContentBinding) ViewDataBinding.inflateInternal(getLayoutInflater(), R.layout.activity_cast_controls_image, null, false, null);
        this.binding = mainContentBinding;
        setContentView(this.getBinding().mRoot);
        Intent intent = this.getIntent();
        this.position = intent != null ? intent.getIntExtra("position", -1) : -1;
        // The toolbar navigation and the close button share one listener class, told apart by its
        // second argument.
        this.getBinding().toolbar.setNavigationOnClickListener(new CastImageNavClickListener(this, 0));
        this.getBinding().closeButton.setOnClickListener(new CastImageNavClickListener(this, 1));
        // Next/previous taps are throttled to one per 400 ms
        RxView.clicks(this.getBinding().ivNext).throttleFirst(400L, TimeUnit.MILLISECONDS).subscribe(new ClickConsumer(new EventDispatcher(1, new CastImageNavHandler(this, 0))));
        RxView.clicks(this.getBinding().ivPrev).throttleFirst(400L, TimeUnit.MILLISECONDS).subscribe(new ClickConsumer(new EventDispatcher(2, new CastImageNavHandler(this, 1))));
        // Takes the AppState list reference itself, and that same object is handed to both
        // adapters below.
        this.items = AppState.items;
        this.adapter = new ItemAdapter(this.position, new CastImageNavHandler(this, 2));
        this.getBinding().rvItems.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        this.getBinding().rvItems.setAdapter(this.adapter);
        this.adapter.submitList(this.items);
        PreviewAdapter previewAdapter = new PreviewAdapter(new ItemDiffCallback(4), 0);
        this.getBinding().viewPager.setAdapter(previewAdapter);
        previewAdapter.submitList(this.items);
        // With swiping off, the pager changes page only through setCurrentItem calls from code.
        this.getBinding().viewPager.setUserInputEnabled(false);
        this.getBinding().viewPager.registerOnPageChangeCallback(new PageChangeCallback(2, this));
        if (this.position >= 0) {
            this.getBinding().viewPager.setCurrentItem(this.position);
        }

        // The rate dialog is offered only on the first visit
        if (++AdsHelper.adShowCount == 1 && !AdsHelper.adsReady) {
            AdsHelper.adsReady = true;
            // App-open resume ads are disabled for this class here and enabled again in onResume.
            AppOpenManager.getInstance().disableAppResumeWithActivity(CastControlsImageActivity.class);
            DialogBuilder builder = new DialogBuilder(this);
            builder.threshold = 0;
            builder.title = this.getString(R.string.app_name);
            builder.iconRes =
                    R.drawable.dialog_base_layout;
            builder.feedbackEmail = "feedback@app.example";
            getColor(R.color.rateus_bg_un_enable);
            builder.accentColor = getColor(R.color.rateus_bg_un_enable);
            builder.titleVisible = true;
            builder.fullScreen = false;
            builder.ratingListener = new ComponentDispatcher(10);
            builder.laterText = "Maybe Later";
            builder.laterVisible = true;
            builder.laterListener = new ComponentDispatcher(11);
            builder.build().show();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppOpenManager.getInstance().enableAppResumeWithActivity(CastControlsImageActivity.class);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        this.getWindow().getDecorView().setSystemUiVisibility(6);
    }
}
