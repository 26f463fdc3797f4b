/*
 * Shows CategoryItem entries as cards in a RecyclerView, and list updates are diffed through
 * ItemDiffCallback. Each bind attaches two ActionClickListener instances that call back into this
 * adapter's itemCallback and clickHandler fields, so both must be set before rows are bound. Row
 * ids come from each item's id, which lets RecyclerView keep views matched to items across list
 * updates.
 */
package app.appslist;

import com.zalretec.control.remote.tv.universal.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemDiffCallback;
import app.binding.CardBaseBinding;
import app.model.CategoryItem;
import app.callbacks.ClickCallback;
import app.handlers.MediaPickerItemCallback;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryAdapter extends ListAdapter {
    public final MediaPickerItemCallback itemCallback;
    public final ClickCallback clickHandler;

    public CategoryAdapter(MediaPickerItemCallback mediaPickerItemCallback, ClickCallback clickCallback) {
        super(new ItemDiffCallback(7));
        this.itemCallback = mediaPickerItemCallback;
        this.clickHandler = clickCallback;
        // Stable-id mode relies on getItemId giving each item a distinct id that does not change
        // while the item is in the list.
        setHasStableIds(true);
    }

    @Override
    public final long getItemId(int position) {
        // Reads the current list directly; a position outside it throws IndexOutOfBoundsException.
        return ((CategoryItem) getCurrentList().get(position)).id;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(categoryViewHolder, "holder");
        // The same item instance goes to both listeners, so card and ivMore taps report the same
        // row.
        CategoryItem categoryItem = (CategoryItem) getItem(position);
        CardBaseBinding binding = categoryViewHolder.binding;
        // Tapping the card casts the item (type 0); tapping the ivMore forwards the click
        // (type 1).
        binding.cardView.setOnClickListener(new ActionClickListener(this, categoryItem, 0));
        binding.captionText.setText(((CategoryItem) getItem(position)).title);
        binding.ivMore.setOnClickListener(new ActionClickListener(this, categoryItem, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int sdkInt = CardBaseBinding.SDK_INT;
        DataBinderMapper mapper = DataBindingUtil.sMapper;
        // Inflated with attachToParent false, because RecyclerView adds the row to the parent
        // itself.
        CardBaseBinding cardBaseBinding = (CardBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_audio, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(cardBaseBinding, "inflate(...)");
        return new CategoryViewHolder(cardBaseBinding);
    }
}
