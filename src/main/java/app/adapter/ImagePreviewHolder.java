/*
 * Wraps the single-image row that PreviewAdapter uses for Hit entries; unlike the ItemAdapter
 * holders, it keeps no adapter reference.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SingleImageBinding;

public final class ImagePreviewHolder extends RecyclerView.ViewHolder {
    public final SingleImageBinding binding;

    public ImagePreviewHolder(SingleImageBinding singleImageBinding) {
        super(singleImageBinding.mRoot);
        this.binding = singleImageBinding;
    }
}
