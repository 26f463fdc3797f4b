/*
 * Holds one device text row: keeps the inflated IconLabelBaseBinding and hands its root view to
 * RecyclerView as the item view.
 */
package app.appslist;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.IconLabelBaseBinding;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public final IconLabelBaseBinding binding;

    public TextViewHolder(IconLabelBaseBinding iconLabelBaseBinding) {
        super(iconLabelBaseBinding.mRoot);
        this.binding = iconLabelBaseBinding;
    }
}
