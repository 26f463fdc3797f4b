/*
 * Keeps a Hit row's image-pair binding and the owning ItemAdapter, whose listener receives this
 * row's position when the row is clicked.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImagePairBindingBase;

public final class HitHolder extends RecyclerView.ViewHolder {

    public final ItemAdapter adapter;
    public final ImagePairBindingBase binding;

    public HitHolder(ItemAdapter itemAdapter, ImagePairBindingBase imagePairBindingBase) {
        super(imagePairBindingBase.mRoot);
        this.adapter = itemAdapter;
        this.binding = imagePairBindingBase;
    }
}
