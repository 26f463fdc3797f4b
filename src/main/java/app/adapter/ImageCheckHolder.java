/*
 * Keeps an image row's ImagePairBindingBase and its ItemAdapter, so the click listener can pass
 * this row's position to the adapter's CastImageNavHandler.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImagePairBindingBase;

public final class ImageCheckHolder extends RecyclerView.ViewHolder {

    public final ItemAdapter adapter;
    public final ImagePairBindingBase binding;

    public ImageCheckHolder(ItemAdapter itemAdapter, ImagePairBindingBase imagePairBindingBase) {
        super(imagePairBindingBase.mRoot);
        this.adapter = itemAdapter;
        this.binding = imagePairBindingBase;
    }
}
