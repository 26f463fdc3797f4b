/*
 * Controls playback of the shared AppState playlist on the cast device, starting at the intent's
 * "position" index. The "mimeType" extra decides whether the queue is a horizontal strip for video
 * or a vertical list for audio. Player buttons go to handler objects that call back into this
 * activity, and playNext advances the index with wraparound while keeping the title, highlight and
 * scroll in step. On creation it also attaches a listener to whichever of MediaLauncher's players
 * exist, and it shares the one-time rating dialog logic with the image screen.
 */
package com.zalretec.control.remote.tv.universal.cast.activities;

import app.adapter.ItemAdapter;

import app.ads2.AdsHelper;

import android.content.Intent;
import android.os.Bundle;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import caststate.CastState;

import com.dktlib.ironsourcelib.AppOpenManager;
import app.billing.ComponentDispatcher;
import com.zalretec.control.remote.tv.universal.R;

import common.AppHelper;
import app.model.CategoryItem;

import consumers.ClickConsumer;

import app.cast.controls.CastMediaClickListener;
import app.cast.controls.CastMediaControlHandler;

import app.binding.PlayerControlsBinding;

import dialog.DialogBuilder;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.media.TypedHolder;

import app.player.MediaPlayer;
import app.player.PlayerNoticeHandler;

import app.media2.MediaLauncher;

import state.AppState;

import app.task.EventDispatcher;

import androidx.appcompat.app.AppCompatActivity;
import app.ui.CastCallbackHandler;

import kotlin.text.StringsKt;
import app.utils.ViewUtils;

import com.jakewharton.rxbinding4.view.RxView;

import app.webview.compat.WebViewAdapter;

public final class CastControlsMediaActivity extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener {
    /**
     * Playback state reported by the audio player's listener (CastCallbackHandler kind 2); its
     * playing state is autoAdvance, as for video (WebViewAdapter 27).
     */
    public int duration;
    public int audioPosition;
    /**
     * Holds the last seek bar value seen while CastState is 3; onStopTrackingTouch moves both the
     * bar and the player to it.
     */
    public int progress;
    public int videoPosition;
    public boolean muted;
    /**
     * Index into playlist of the item now shown; playNext overwrites it only after the new item
     * has been started.
     */
    public int currentIndex;
    /**
     * Chooses which adapter playNext highlights; it stays false for video and for any type that is
     * neither video nor audio.
     */
    public boolean isAudio;
    /**
     * The same list object as AppState.items; its entries are cast to CategoryItem wherever they
     * are read.
     */
    public ArrayList playlist;
    public ItemAdapter videoAdapter;
    public ItemAdapter audioAdapter;
    public PlayerControlsBinding binding;
    public boolean autoAdvance = true;

    /**
     * Wraps past the end: with three items and currentIndex 2, newIndex becomes 3, which exceeds
     * 2, so it resets to 0. It needs a non-empty list, because the item at newIndex is always
     * read.
     */
    public final void playNext() {
        ArrayList list = this.playlist;
        // With no playlist the call does nothing.
        if (list != null) {
            // Wraps around to the first item after the last one
            int newIndex = this.currentIndex + 1;
            if (newIndex > list.size() - 1) {
                newIndex = 0;
            }

            // TypedHolder.instance is created lazily with fixed arguments if nothing has set it
            // yet.
            if (TypedHolder.instance == null) {

                TypedHolder.instance = new TypedHolder(19, false, false);
            }
            TypedHolder typedHolder = TypedHolder.instance;
            if (typedHolder != null) {

                Object item = list.get(newIndex);
                typedHolder.playMedia(this, (CategoryItem) item);
            }

            String title = ((CategoryItem) list.get(newIndex)).title;
            this.binding.toolbar.setTitle(title);
            // Only the adapter that matches the current media kind gets the new highlight.
            if (!this.isAudio) {
                this.videoAdapter.selectedPosition = newIndex;
                this.videoAdapter.notifyDataSetChanged();
            } else {
                this.audioAdapter.selectedPosition = newIndex;
                this.audioAdapter.notifyDataSetChanged();
            }

            this.binding.rvQueue.scrollToPosition(newIndex);
            this.currentIndex = newIndex;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(6);
        PlayerControlsBinding playerControlsBinding = (PlayerControlsBinding) ViewDataBinding.inflateInternal(getLayoutInflater(), R.layout.activity_cast_controls_media, null, false, null);
        this.binding = playerControlsBinding;
        setContentView(playerControlsBinding.mRoot);

        // The rate dialog is offered only on the first visit
        if (++AdsHelper.adShowCount == 1 && !AdsHelper.adsReady) {
            AdsHelper.adsReady = true;
            // As in the image screen, resume ads are paused for this class until onResume
            // re-enables them.
            AppOpenManager.getInstance().disableAppResumeWithActivity(CastControlsMediaActivity.class);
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
            builder.ratingListener = new ComponentDispatcher(12);
            builder.laterText = "Maybe Later";
            builder.laterVisible = true;
            builder.laterListener = new ComponentDispatcher(13);
            builder.build().show();
        }

        Intent intent = this.getIntent();
        // A null mimeType skips the whole queue setup below, so rvQueue gets no adapter while the
        // next and previous buttons stay visible.
        String mimeType = intent != null ? intent.getStringExtra("mimeType") : null;
        // Defaults to 0. It must be a valid index whenever playlist is non-null, because the title
        // is read from it next.
        this.currentIndex = this.getIntent().getIntExtra("position", 0);
        this.playlist = AppState.items;
        // Both adapters are built, but only the one matching the media type is attached; the audio
        // one uses the constructor that takes an extra byte.
        this.videoAdapter = new ItemAdapter(this.currentIndex, new CastMediaControlHandler(this, 0));
        this.audioAdapter = new ItemAdapter(this.currentIndex, new CastMediaControlHandler(this, 6), (byte) 0);
        ArrayList list = this.playlist;
        if (list != null) {
            String title = ((CategoryItem) list.get(this.currentIndex)).title;
            this.binding.toolbar.setTitle(title);
        }

        this.binding.progressSeekBar.setIndeterminate(false);
        // The activity itself handles seek events through onProgressChanged and
        // onStopTrackingTouch.
        this.binding.progressSeekBar.setOnSeekBarChangeListener(this);
        this.binding.ivStop.setOnClickListener(new CastMediaClickListener(this, 4));
        this.binding.ivMute.setOnClickListener(new CastMediaClickListener(this, 0));
        this.binding.btnSkipNext.setOnClickListener(new CastMediaClickListener(this, 1));
        this.binding.btnSkipPrevious.setOnClickListener(new CastMediaClickListener(this, 2));
        // Player buttons are throttled to one tap per 400 ms
        RxView.clicks(this.binding.playPauseButton).throttleFirst(400L, TimeUnit.MILLISECONDS).subscribe(new ClickConsumer(new EventDispatcher(3, new CastMediaControlHandler(this, 1))));
        RxView.clicks(this.binding.backward10Sec).throttleFirst(400L, TimeUnit.MILLISECONDS).subscribe(new ClickConsumer(new EventDispatcher(4, new CastMediaControlHandler(this, 2))));
        RxView.clicks(this.binding.forward10Sec).throttleFirst(400L, TimeUnit.MILLISECONDS).subscribe(new ClickConsumer(new EventDispatcher(5, new CastMediaControlHandler(this, 3))));
        this.binding.toolbar.setNavigationOnClickListener(new CastMediaClickListener(this, 3));
        RxView.clicks(this.binding.ivNext).throttleFirst(400L, TimeUnit.MILLISECONDS).subscribe(new ClickConsumer(new EventDispatcher(6, new CastMediaControlHandler(this, 4))));
        RxView.clicks(this.binding.ivPrev).throttleFirst(400L, TimeUnit.MILLISECONDS).subscribe(new ClickConsumer(new EventDispatcher(7, new CastMediaControlHandler(this, 5))));
        // For example, "video/mp4" gives a horizontal strip, "audio/mpeg" gives a vertical list
        // with a native container, and "image/png" hides the queue and its next and previous
        // buttons.
        if (mimeType != null) {
            // The match is case-sensitive (ignoreCase false), so "Video/mp4" falls through to the
            // last branch.
            if (StringsKt.startsWith(mimeType, "video/", false)) {
                this.isAudio = false;
                this.binding.rvQueue.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
                this.binding.rvQueue.setAdapter(this.videoAdapter);
                this.videoAdapter.submitList(this.playlist);
                this.videoAdapter.selectedPosition = this.currentIndex;
                this.videoAdapter.notifyDataSetChanged();
                this.binding.rvQueue.scrollToPosition(this.currentIndex);
            } else if (StringsKt.startsWith(mimeType, "audio/", false)) {
                AppHelper.prepareNativeContainer(this.binding.flNative);
                this.isAudio = true;
                // The single-argument LinearLayoutManager constructor lays items out vertically.
                this.binding.rvQueue.setLayoutManager(new LinearLayoutManager(this));
                this.binding.rvQueue.setAdapter(this.audioAdapter);
                this.audioAdapter.submitList(this.playlist);
                this.audioAdapter.selectedPosition = this.currentIndex;
                this.audioAdapter.notifyDataSetChanged();
                this.binding.rvQueue.scrollToPosition(this.currentIndex);
            } else {
                // Neither video nor audio: no queue to navigate
                ViewUtils.hide(this.binding.ivNext);
                ViewUtils.hide(this.binding.ivPrev);
                ViewUtils.hide(this.binding.rvQueue);
            }
        }

        // Each player MediaLauncher already holds gets this activity as its listener before its
        // notice task is submitted; both are set up when both exist.
        MediaPlayer videoPlayer = MediaLauncher.videoPlayer;
        if (videoPlayer != null) {
            videoPlayer.listener = new WebViewAdapter(27, this);
            MediaPlayer.current.submit(new PlayerNoticeHandler(videoPlayer, 2));
        }

        MediaPlayer audioPlayer = MediaLauncher.audioPlayer;
        if (audioPlayer != null) {
            audioPlayer.listener = new CastCallbackHandler(2, this);
            MediaPlayer.current.submit(new PlayerNoticeHandler(audioPlayer, 0));
        }
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Outside state 3 the stored value is left unchanged. If it is 0 and the user drags to 120
        // in another state, releasing snaps the bar back to 0 and seeks to 0.
        if (CastState.getInstance().state == 3) {
            this.progress = progress;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so the pause set during onCreate ends here.
        AppOpenManager.getInstance().enableAppResumeWithActivity(CastControlsMediaActivity.class);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // The bar is set to the stored value rather than to where the thumb was released, and that
        // same value is passed to MediaLauncher.seekTo.
        this.binding.progressSeekBar.setProgress(this.progress);
        MediaLauncher.get(this).seekTo(this.progress);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        this.getWindow().getDecorView().setSystemUiVisibility(6);
    }
}
