/*
 * Function1 callback that moves the image cast screen's view pager and casts the newly selected
 * item. Action 0 steps forward and action 1 steps back, each wrapping around the items list; any
 * other action jumps to the position passed as the argument. Every branch first checks
 * BillingHelper.connecting, and when it is false it opens IAPActivityIn instead of moving.
 * TypedHolder.instance is created on first use and then shared by all branches.
 */
package app.cast.controls;

import android.content.Intent;

import com.zalretec.control.remote.tv.universal.cast.activities.CastControlsImageActivity;
import com.zalretec.control.remote.tv.universal.iap.IAPActivityIn;

import app.billing.BillingHelper;
import app.media.TypedHolder;
import app.model.CategoryItem;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CastImageNavHandler implements Function1 {
  public final int action;
  public final CastControlsImageActivity activity;

  public CastImageNavHandler(CastControlsImageActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object arg) {
    // invoke returns Unit from every branch.
    Unit unit = Unit.INSTANCE;
    CastControlsImageActivity activity = this.activity;
    switch (this.action) {
      case 0: {
        if (BillingHelper.connecting) {
          ArrayList items = activity.items;
          // While items is null nothing moves and nothing plays.
          if (items != null) {
            int next = activity.getBinding().viewPager.getCurrentItem() + 1;
            // Wraps from the last page to the first: with 5 items and current page 4, next is 5,
            // which exceeds 4 and becomes 0.
            if (next > items.size() - 1) {
              next = 0;
            }

            activity.getBinding().viewPager.setCurrentItem(next);
            if (TypedHolder.instance == null) {
              TypedHolder.instance = new TypedHolder(19, false, false);
            }

            TypedHolder holder = TypedHolder.instance;
            if (holder != null) {
              // Reads the item at the wrapped index, so the cast item matches the page just shown.
              Object item = items.get(next);
              Intrinsics.checkNotNullExpressionValue(item, "get(...)");
              holder.playMedia(activity, (CategoryItem) item);
            }
          }
        } else {
          activity.getClass();
          // Forward and back open IAPActivityIn with startActivityForResult and request code 111,
          // while the direct jump below uses plain startActivity.
          activity.startActivityForResult(new Intent(activity, IAPActivityIn.class), 111);
        }
        return unit;
      }

      case 1: {
        if (BillingHelper.connecting) {
          ArrayList items = activity.items;
          if (items != null) {
            int previous = activity.getBinding().viewPager.getCurrentItem() - 1;
            // Wraps from the first page to the last: with 5 items and current page 0, previous is
            // -1 and becomes 4.
            if (previous < 0) {
              previous = items.size() - 1;
            }

            activity.getBinding().viewPager.setCurrentItem(previous);
            if (TypedHolder.instance == null) {
              TypedHolder.instance = new TypedHolder(19, false, false);
            }

            TypedHolder holder = TypedHolder.instance;
            if (holder != null) {
              Object item = items.get(previous);
              Intrinsics.checkNotNullExpressionValue(item, "get(...)");
              holder.playMedia(activity, (CategoryItem) item);
            }
          }
        } else {
          activity.getClass();
          activity.startActivityForResult(new Intent(activity, IAPActivityIn.class), 111);
        }
        return unit;
      }

      default: {
        // The argument must be a Number. Its int value is used unchanged as both the pager page
        // and the items index.
        int position = ((Number) arg).intValue();
        if (BillingHelper.connecting) {
          // The pager moves even when items is null; only the playback below depends on the list.
          activity.getBinding().viewPager.setCurrentItem(position);
          ArrayList items = activity.items;
          if (items != null) {
            if (TypedHolder.instance == null) {
              TypedHolder.instance = new TypedHolder(19, false, false);
            }

            TypedHolder holder = TypedHolder.instance;
            if (holder != null) {
              Object item = items.get(position);
              Intrinsics.checkNotNullExpressionValue(item, "get(...)");
              holder.playMedia(activity, (CategoryItem) item);
            }
          }
        } else {
          activity.startActivity(new Intent(activity, IAPActivityIn.class));
        }
        return unit;
      }
    }
  }
}
