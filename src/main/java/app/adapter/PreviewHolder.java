/*
 * Wraps the single-image row that PreviewAdapter binds for CategoryItem entries, holding only the
 * binding whose image shows the item's uri.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SingleImageBinding;

public final class PreviewHolder extends RecyclerView.ViewHolder {
    public final SingleImageBinding binding;

    public PreviewHolder(SingleImageBinding singleImageBinding) {
        super(singleImageBinding.mRoot);
        this.binding = singleImageBinding;
    }
}
