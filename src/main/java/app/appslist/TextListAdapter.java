/*
 * Shows TvDevice entries as plain text rows in a RecyclerView. Each row reuses the device layout
 * and is wrapped in a TextViewHolder. Each bind installs an ItemClickListener of kind 2, which
 * reads the TvDevice back from items and passes it to listener. items starts empty and is filled
 * from outside; its size is the item count.
 */
package app.appslist;

import com.zalretec.control.remote.tv.universal.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ActionHandler;
import app.binding.IconLabelBaseBinding;
import kotlin.jvm.internal.Intrinsics;
import app.player.TvDevice;

import java.util.ArrayList;

public final class TextListAdapter extends RecyclerView.Adapter {
    /**
     * Receives the TvDevice of a clicked row through ItemClickListener kind 2.
     */
    public final ActionHandler listener;
    /**
     * Holds TvDevice objects; row positions index straight into this list.
     */
    public final ArrayList items;

    public TextListAdapter(ActionHandler actionHandler) {
        this.listener = actionHandler;
        this.items = new ArrayList();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int sdkInt = IconLabelBaseBinding.SDK_INT;
        DataBinderMapper mapper = DataBindingUtil.sMapper;
        // Uses the same device layout as the mode-1 AppListAdapter, with attachToParent false so
        // that RecyclerView adds the view itself.
        IconLabelBaseBinding iconLabelBaseBinding = (IconLabelBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cast_device, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(iconLabelBaseBinding, "inflate(...)");
        return new TextViewHolder(iconLabelBaseBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextViewHolder textViewHolder = (TextViewHolder) holder;
        Intrinsics.checkNotNullParameter(textViewHolder, "holder");
        IconLabelBaseBinding iconLabelBaseBinding = textViewHolder.binding;
        // A new listener is set on every bind, so a recycled row reports its current position and
        // not the one it was first bound at.
        iconLabelBaseBinding.mRoot.setOnClickListener(new ItemClickListener(this, position, 2));
        // Only the device name is set; the icon keeps whatever the layout defines.
        String name = ((TvDevice) this.items.get(position)).name;
        iconLabelBaseBinding.labelView.setText(name);
    }
}
