/*
 * Shows a swipeable guide. onCreate chooses the light or dark theme from the KEY_MODE_LIGHT
 * preference (light when the key is missing), installs the layout through data binding, fills the
 * ViewPager from a GuidePagerAdapter, links the page indicator to it and wires page changes and
 * the skip and next buttons to their handlers. Each resume passes this class to
 * AppOpenManager.enableAppResumeWithActivity.
 */
package com.zalretec.control.remote.tv.universal.view.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.dktlib.ironsourcelib.AppOpenManager;

import app.binding.ActivityTvguideBinding;
import handlers.GuideClickListener;
import handlers.GuidePageListener;
import handlers.GuidePagerAdapter;
import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;
import com.zalretec.control.remote.tv.universal.R;

public final class GuideScreenActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public final GuidePageListener pageChangeListener;
    public ActivityTvguideBinding binding;

    public GuideScreenActivity() {
        // Made once per activity, so the listener added in onCreate is always this same instance.
        this.pageChangeListener = new GuidePageListener(0,this);
    }

    /**
     * Throws UninitializedPropertyAccessException when called before onCreate has stored the
     * binding.
     */
    public final ActivityTvguideBinding getBinding() {
        ActivityTvguideBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return currentBinding;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        String packageName = this.getPackageName();
        // The theme is set before super.onCreate so it applies to every view inflated afterwards.
        if (this.getSharedPreferences(packageName, MODE_PRIVATE).getBoolean("KEY_MODE_LIGHT", true)) {
            this.setTheme(R.style.LightMode);
        } else {
            this.setTheme(R.style.DarkMode);
        }

        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_tvguide);
        // This call installs the layout again and returns its binding, so the views in binding are
        // the ones shown on screen.
        ActivityTvguideBinding contentBinding = (ActivityTvguideBinding) DataBindingUtil.setContentView(this, R.layout.activity_tvguide);
        Intrinsics.checkNotNullParameter(contentBinding, "<set-?>");

        this.binding = contentBinding;
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        GuidePagerAdapter pagerAdapter = new GuidePagerAdapter(fragmentManager);
        this.getBinding().viewPager.setAdapter(pagerAdapter);
        ActivityTvguideBinding guideBinding = this.getBinding();
        ViewPager viewPager = this.getBinding().viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager, "viewPager");
        guideBinding.indicator.setViewPager(viewPager);
        this.getBinding().viewPager.addOnPageChangeListener(this.pageChangeListener);
        this.getBinding().skipButton.setOnClickListener(new GuideClickListener(this,0));
        this.getBinding().nextButton.setOnClickListener(new GuideClickListener(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppOpenManager.getInstance().enableAppResumeWithActivity(GuideScreenActivity.class);
    }

}
