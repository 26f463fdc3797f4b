/*
 * A ViewPager2 page callback that keeps a thumbnail list in step with the page being viewed. It
 * works for either of two cast screens, chosen by kind.
 */
package pager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter.ItemAdapter;

import com.zalretec.control.remote.tv.universal.cast.activities.CastControlsImageActivity;
import com.zalretec.control.remote.tv.universal.cast.activities.CastControlsWebImageActivity;

/**
 * Keeps the thumbnail strip on the pager's page: kind 2 on the photo cast screen, kind 3 on the
 * online image cast screen.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final Object activity;

    public PageChangeCallback(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        ItemAdapter adapter;
        RecyclerView strip;
        // Any kind other than 2 is cast to the web image screen, so a mismatched kind and activity
        // throw ClassCastException.
        if (kind == 2) {
            CastControlsImageActivity image = (CastControlsImageActivity) activity;
            adapter = image.adapter;
            strip = image.getBinding().rvItems;
        } else {
            CastControlsWebImageActivity web = (CastControlsWebImageActivity) activity;
            adapter = web.adapter;
            strip = web.binding.itemList;
        }
        // The selected index changes before the full refresh, so every thumbnail is redrawn with
        // the new selection.
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        // scrollToPosition brings the selected thumbnail into view without animation.
        strip.scrollToPosition(position);
    }
}
