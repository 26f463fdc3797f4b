/*
 * Keeps the row binding so ThumbnailAdapter can set the image, caption, row layout and more button
 * on each bind without view lookups.
 */
package app.appslist;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.RelativeRowBindingBase;

public final class ThumbnailViewHolder extends RecyclerView.ViewHolder {
    public final RelativeRowBindingBase binding;

    public ThumbnailViewHolder(RelativeRowBindingBase relativeRowBindingBase) {
        super(relativeRowBindingBase.mRoot);
        this.binding = relativeRowBindingBase;
    }
}
