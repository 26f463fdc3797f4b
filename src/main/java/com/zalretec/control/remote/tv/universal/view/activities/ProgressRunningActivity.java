/*
 * Shows a progress screen with a restart button and an optional native ad. onCreate applies the
 * theme, binds the layout, labels the button and wires the back click and a throttled
 * action-button click. onResume resets progress and shows or hides the ad container from a stored
 * flag. It then either starts the ProgressAnimator coroutine on the IO dispatcher or, when
 * adStarted is true, shows the action button.
 */
package com.zalretec.control.remote.tv.universal.view.activities;

import app.ui2.UiActionHandler;

import app.ads2.AdsHelper;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.ButtonProgressBindingBase;

import com.jakewharton.rxbinding4.view.RxView;

import com.zalretec.control.remote.tv.universal.R;

import consumers.ClickConsumer;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import app.task.EventDispatcher;

import app.handlers.ProgressAnimator;

import java.util.concurrent.TimeUnit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import io.reactivex.rxjava3.core.Observable;

import app.utils.ViewUtils;

public final class ProgressRunningActivity extends AppCompatActivity {

    public static final int DEFAULT_PROGRESS = 0;
    public ButtonProgressBindingBase binding;
    public int progress;
    /**
     * Set to false in onCreate. While it is false, onResume starts the animator; once it is true,
     * onResume only makes the action button visible.
     */
    public boolean adStarted;

    public final ButtonProgressBindingBase getBinding() {
        return this.binding;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        if (getSharedPreferences(getPackageName(), MODE_PRIVATE).getBoolean("KEY_MODE_LIGHT", true)) {
            setTheme(R.style.CastTheme);
        } else {
            setTheme(R.style.MyTheme012290);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress_running);
        ButtonProgressBindingBase inflated = (ButtonProgressBindingBase) DataBindingUtil.setContentView(this, R.layout.activity_progress_running);
        this.binding = inflated;
        getBinding().buttonLabel.setText(getString(R.string.restart));
        this.adStarted = false;
        getBinding().ivBack.setOnClickListener(new com.zalretec.control.remote.tv.universal.utils.AppClickListener(11, this));
        Button button = getBinding().actionButton;
        // throttleFirst passes the first click in each 1000 ms window and drops the rest. For
        // example, taps at 0, 400 and 1200 ms deliver only those at 0 and 1200.
        Observable throttled = RxView.clicks(button).throttleFirst(1000L, TimeUnit.MILLISECONDS);
        throttled.subscribe(new ClickConsumer(new EventDispatcher(15, new UiActionHandler(4, this))));
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.progress = 0;
        // The flag defaults to "1", so the ad shows unless another value is stored. String.valueOf
        // turns a stored null into "null", which hides the container.
        if (String.valueOf(getSharedPreferences(getPackageName(), MODE_PRIVATE).getString("NATIVE_PROGRESS_RUNNING_0810", "1"))
                .equals("1")) {
            FrameLayout adContainer = getBinding().adContainer;
            AdsHelper.showNativeAdInto(this, adContainer, AdsHelper.nativeHolderHome);
        } else {
            FrameLayout adContainer = getBinding().adContainer;
            ViewUtils.hide(adContainer);
        }
        if (!this.adStarted) {
            // It runs in a newly created standalone IO scope, so its lifetime is not tied to this
            // activity's lifecycle.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProgressAnimator(this));
        } else {
            getBinding().actionButton.setVisibility(View.VISIBLE);
        }
    }
}
