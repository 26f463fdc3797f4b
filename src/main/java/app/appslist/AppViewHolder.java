/*
 * Holds one app-icon row: keeps the inflated ImageTextBaseBinding and hands its root view to
 * RecyclerView as the item view.
 */
package app.appslist;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageTextBaseBinding;

public final class AppViewHolder extends RecyclerView.ViewHolder {
    public final ImageTextBaseBinding binding;

    public AppViewHolder(ImageTextBaseBinding imageTextBaseBinding) {
        super(imageTextBaseBinding.mRoot);
        this.binding = imageTextBaseBinding;
    }
}
