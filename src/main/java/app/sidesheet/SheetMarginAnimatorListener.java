/*
 * Animator update listener that moves a side sheet's margin as an animation runs. On each frame it
 * passes the start margin, the animated fraction and 0 to Interpolation.lerp. It writes the result
 * into the layout params through the behavior's SheetDragCallback, then requests a new layout so
 * the change shows.
 */
package app.sidesheet;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

import app.animation.Interpolation;
import app.sheet.SheetDragCallback;

public final class SheetMarginAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final SideSheetBehavior behavior;
    public final ViewGroup.MarginLayoutParams params;
    public final int startMargin;
    public final View view;

    public SheetMarginAnimatorListener(SideSheetBehavior behavior, ViewGroup.MarginLayoutParams params, int startMargin, View view) {
        this.behavior = behavior;
        this.params = params;
        this.startMargin = startMargin;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        SheetDragCallback delegate = this.behavior.a;
        float fraction = animator.getAnimatedFraction();
        int margin = Interpolation.lerp(this.startMargin, fraction, 0);
        delegate.setMargin(this.params, margin);
        // Without requestLayout the new margin would stay in params without being applied to the
        // view.
        this.view.requestLayout();
    }
}
