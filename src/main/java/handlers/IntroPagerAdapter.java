/*
 * A RecyclerView adapter for the intro's ViewPager2. Each page takes its icon and title from two
 * parallel arrays at the same index. Each page's button either moves the activity's pager forward
 * or, on the final page, opens the purchase offer and closes the intro.
 */
package handlers;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.InflatedItemBinding;

import com.zalretec.control.remote.tv.universal.R;
import com.zalretec.control.remote.tv.universal.iap.IAPActivityOut;
import com.zalretec.control.remote.tv.universal.view.activities.IntroActivity;

/**
 * Intro pages (TV, remote, cast). The button turns the page; on the last page it opens the purchase
 * offer and ends the intro.
 */
public final class IntroPagerAdapter extends RecyclerView.Adapter<IntroPagerAdapter.PageHolder> {
    /**
     * ICONS and TITLES must stay the same length, because the page count comes from ICONS alone.
     */
    private static final int[] ICONS = {R.drawable.ic_tv, R.drawable.ic_tab_dpad, R.drawable.ic_play};
    private static final int[] TITLES = {R.string.tab_tv, R.string.tab_remote, R.string.tab_cast};

    public final IntroActivity activity;

    public IntroPagerAdapter(IntroActivity activity) {
        this.activity = activity;
    }

    public static final class PageHolder extends RecyclerView.ViewHolder {
        public final InflatedItemBinding binding;

        PageHolder(InflatedItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    @Override
    public final int getItemCount() {
        return ICONS.length;
    }

    @Override
    public final PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The binding is inflated without a parent, so its size comes only from the layout params
        // set next.
        InflatedItemBinding binding = InflatedItemBinding.inflate(LayoutInflater.from(parent.getContext()));
        // ViewPager2 needs every page to fill it.
        binding.root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new PageHolder(binding);
    }

    @Override
    public final void onBindViewHolder(PageHolder holder, int position) {
        // With three pages, only position 2 is last, and its button shows "ok" instead of "next".
        boolean last = position == ICONS.length - 1;
        holder.binding.imageView.setImageResource(ICONS[position]);
        holder.binding.titleText.setText(TITLES[position]);
        holder.binding.button.setText(last ? R.string.ok : R.string.next);
        // The listener captures the position and the last flag from this bind. A recycled holder
        // is bound again and gets a new listener.
        holder.binding.button.setOnClickListener(view -> {
            if (last) {
                // The offer screen starts before the intro finishes, so the user lands on the
                // offer rather than on the screen behind the intro.
                activity.startActivity(new Intent(activity, IAPActivityOut.class));
                activity.finish();
            } else {
                // The next page is position plus one. This branch never runs on the last page, so
                // it stays within the count.
                activity.binding.pager.setCurrentItem(position + 1);
            }
        });
    }
}
