/*
 * Holds a media row's ImageTextBindingBase together with its owning ItemAdapter, so binding and
 * click code can reach the adapter's selected position and listener.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageTextBindingBase;

public final class DetailHolder extends RecyclerView.ViewHolder {

    public final ItemAdapter adapter;
    public final ImageTextBindingBase binding;

    public DetailHolder(ItemAdapter itemAdapter, ImageTextBindingBase imageTextBindingBase) {
        super(imageTextBindingBase.mRoot);
        this.adapter = itemAdapter;
        this.binding = imageTextBindingBase;
    }
}
