/*
 * Renders a selectable list of languages for LanguageActivity, with one row per LanguageItem
 * showing a flag icon and a radio mark. items and langIcons are parallel lists read at the same
 * position, so they must be filled to matching lengths, while getItemCount follows items alone.
 * selectedPosition decides which single row gets the selected background, the filled radio and the
 * bold font. LanguageClickListener updates it and calls notifyDataSetChanged so every row redraws.
 */
package app.appslist;

import com.zalretec.control.remote.tv.universal.R;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageTextRowBindingBase;
import common.LanguageItem;
import repository.AppRepository;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.zalretec.control.remote.tv.universal.view.activities.LanguageActivity;

import java.util.ArrayList;

public final class LanguageAdapter extends RecyclerView.Adapter {
    public final LanguageActivity activity;
    /**
     * Holds drawable resource ids aligned by index with items. If this list is shorter, binding
     * the extra rows throws IndexOutOfBoundsException.
     */
    public final ArrayList<Integer> langIcons;
    public final ArrayList<LanguageItem> items;
    /**
     * An int field starts at 0, so the first row shows as selected until a click changes it.
     */
    public int selectedPosition;
    public final AppRepository repository;

    public LanguageAdapter(LanguageActivity languageActivity, AppRepository appRepository) {
        this.activity = languageActivity;
        this.repository = appRepository;
        this.items = new ArrayList<>();
        this.langIcons = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(languageViewHolder, "holder");
        // Both branches set the background, the radio icon and the typeface, so a recycled row
        // never keeps the look of the position it showed before.
        boolean selected = this.selectedPosition == position;
        ImageTextRowBindingBase binding = languageViewHolder.binding;
        AppCompatActivity baseActivity = this.activity;
        if (selected) {
            binding.rowContainer.setBackgroundResource(R.drawable.bg_language_item_selected);
            binding.rowAction.setImageResource(R.drawable.ic_radio_on);
            // Resources.getFont is available only from API level 26 onward.
            Typeface font = baseActivity.getResources().getFont(R.font.app_font_bold);
            binding.rowLabel.setTypeface(font);
        } else {
            binding.rowContainer.setBackgroundResource(R.drawable.bg_language_item);
            binding.rowAction.setImageResource(R.drawable.ic_radio_off);
            Typeface font = baseActivity.getResources().getFont(R.font.app_font);
            binding.rowLabel.setTypeface(font);
        }
        Object entry = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(entry, "get(...)");
        LanguageItem languageItem = (LanguageItem) entry;
        binding.rowLabel.setText(languageItem.name);
        RequestManager requestManager = Glide.with(baseActivity);
        RequestBuilder builder = requestManager.as(Drawable.class).load(this.langIcons.get(position));
        builder.into(binding.rowIcon);
        // The listener captures the position at bind time. Because notifyDataSetChanged rebinds
        // every row after a click, each listener is rebuilt with a current position.
        LanguageClickListener languageClickListener = new LanguageClickListener(this, position, languageItem);
        binding.rowContainer.setOnClickListener(languageClickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int sdkInt = ImageTextRowBindingBase.SDK_INT;
        DataBinderMapper mapper = DataBindingUtil.sMapper;
        ImageTextRowBindingBase binding = (ImageTextRowBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_language, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        // The holder is built from the root view and gets its binding afterwards. onBindViewHolder
        // reads binding, so it must be assigned before the holder is returned.
        LanguageViewHolder languageViewHolder = new LanguageViewHolder(binding.mRoot);
        languageViewHolder.binding = binding;
        return languageViewHolder;
    }
}
