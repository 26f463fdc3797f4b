/*
 * Keeps a label row's binding and its ItemAdapter, so the throttled click path can report this
 * row's position to the adapter's listener.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.LabelBaseBinding;

public final class ItemCheckHolder extends RecyclerView.ViewHolder {

    public final ItemAdapter adapter;
    public final LabelBaseBinding binding;

    public ItemCheckHolder(ItemAdapter itemAdapter, LabelBaseBinding labelBaseBinding) {
        super(labelBaseBinding.mRoot);
        this.adapter = itemAdapter;
        this.binding = labelBaseBinding;
    }
}
