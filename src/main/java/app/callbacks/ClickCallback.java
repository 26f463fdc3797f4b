/*
 * A Kotlin two-argument function object that Kotlin callers can invoke like a lambda taking a View
 * and a CategoryItem; it ignores both and returns Unit.
 */
package app.callbacks;

import android.view.View;

import app.model.CategoryItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Click on the "more" icon of a media-picker row (kind 2 audio rows, kind 3 image and video
 * rows). Nothing in the picker gives that icon an action, so the click does nothing; casting
 * starts from the row itself.
 */
public final class ClickCallback implements Function2<View, CategoryItem, Unit> {
    public final int kind;

    public ClickCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke(View view, CategoryItem item) {
        return Unit.INSTANCE;
    }
}
