/*
 * Shows a screen with three options, each wired to a ScreenClickListener with index 0, 1 or 2, and
 * logs a select_screen event when created. Every start builds three DelayedAction runnables and
 * posts them on three main-thread handlers after 0, 3000 and 6000 ms; onStop removes those still
 * pending, so the set begins again on the next start. Back calls finishAffinity, which finishes
 * this activity together with the activities below it in the task that share its affinity. The
 * view binding is made lazily on the first getBinding call.
 */
package com.zalretec.control.remote.tv.universal.view.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.ads2.AdsHelper;
import app.binding.AfterMainBinding;
import app.billing.ComponentDispatcher;
import handlers.DelayedAction;
import handlers.ScreenClickListener;
import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AfterMainActivity extends AppCompatActivity {
    public DelayedAction firstRunnable, secondRunnable, thirdRunnable;
    public final Handler handlerOne, handlerTwo, handlerThree;
    public final Lazy bindingLazy;
    public final ActivityResultLauncher resultLauncher;


    public AfterMainActivity() {
        this.handlerOne = new Handler(Looper.getMainLooper());
        this.handlerTwo = new Handler(Looper.getMainLooper());
        this.handlerThree = new Handler(Looper.getMainLooper());
        com.zalretec.control.remote.tv.universal.utils.LazyInitializer bindingInitializer = new com.zalretec.control.remote.tv.universal.utils.LazyInitializer(this, 3);
        this.bindingLazy = LazyKt.lazy(bindingInitializer);
        ActivityResultContracts.StartActivityForResult resultContract = new ActivityResultContracts.StartActivityForResult();
        // registerForActivityResult has to be called before the activity reaches the created
        // state, which the constructor satisfies.
        this.resultLauncher = (ActivityResultLauncher) registerForActivityResult(resultContract, new ComponentDispatcher(7));
    }

    public final AfterMainBinding getBinding() {
        // The Lazy creates the binding on its first call and returns that same object afterwards.
        return (AfterMainBinding)this.bindingLazy.getValue();
    }


    @Override
    public final void onBackPressed() {
        finishAffinity();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(this.getBinding().root);
        AdsHelper.logEvent(this, "select_screen");
        this.getBinding().optionOne.setOnClickListener(new ScreenClickListener(this, 0));
        this.getBinding().optionTwo.setOnClickListener(new ScreenClickListener(this, 1));
        this.getBinding().optionThree.setOnClickListener(new ScreenClickListener(this, 2));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // New runnables replace the fields on every start; onStop always runs before the next
        // onStart, so no action from an earlier start is left queued when these are posted.
        DelayedAction firstAction = this.firstRunnable = new DelayedAction(this, 0);
        this.secondRunnable = new DelayedAction(this, 1);
        this.thirdRunnable = new DelayedAction(this, 2);
        this.handlerOne.postDelayed((Runnable)firstAction, 0L);
        Handler handler = this.handlerTwo;
        DelayedAction runnable = this.secondRunnable;
        Intrinsics.checkNotNull(runnable);
        handler.postDelayed((Runnable)runnable, 3000L);
        handler = this.handlerThree;
        runnable = this.thirdRunnable;
        Intrinsics.checkNotNull(runnable);
        // For a start at time 0 the actions run at 0 s, 3 s and 6 s; a stop at 4 s cancels only
        // the third.
        handler.postDelayed((Runnable)runnable, 6000L);
    }

    @Override
    public final void onStop() {
        super.onStop();
        DelayedAction runnable = this.firstRunnable;
        if (runnable != null) {
            Handler handler = this.handlerOne;
            handler.removeCallbacks((Runnable)runnable);
        }

        runnable = this.secondRunnable;
        if (runnable != null) {
            Handler handler = this.handlerTwo;
            handler.removeCallbacks((Runnable)runnable);
        }

        runnable = this.thirdRunnable;
        if (runnable != null) {
            Handler handler = this.handlerThree;
            handler.removeCallbacks((Runnable)runnable);
        }

    }

    public static final int DEFAULT_FLAG = 0;

}
