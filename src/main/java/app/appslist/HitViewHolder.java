/*
 * Pairs a tile binding with the adapter that created it. HitAdapter reads the adapter field when
 * it builds each tile's click listener, so both are fixed when the holder is created.
 */
package app.appslist;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageOnlyBindingBase;

public final class HitViewHolder extends RecyclerView.ViewHolder {
    public final ImageOnlyBindingBase binding;
    public final HitAdapter adapter;

    public HitViewHolder(HitAdapter hitAdapter, ImageOnlyBindingBase imageOnlyBindingBase) {
        super(imageOnlyBindingBase.mRoot);
        this.adapter = hitAdapter;
        this.binding = imageOnlyBindingBase;
    }
}
