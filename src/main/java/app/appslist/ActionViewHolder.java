/*
 * Holds one action row: keeps the inflated IconLabelBaseBinding and hands its root view to
 * RecyclerView as the item view.
 */
package app.appslist;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.IconLabelBaseBinding;

public final class ActionViewHolder extends RecyclerView.ViewHolder {
    public final IconLabelBaseBinding binding;

    public ActionViewHolder(IconLabelBaseBinding iconLabelBaseBinding) {
        super(iconLabelBaseBinding.mRoot);
        this.binding = iconLabelBaseBinding;
    }
}
