/*
 * Keeps the card binding so the adapter can reach cardView, captionText and ivMore on each bind
 * without view lookups.
 */
package app.appslist;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardBaseBinding;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final CardBaseBinding binding;

    public CategoryViewHolder(CardBaseBinding cardBaseBinding) {
        super(cardBaseBinding.mRoot);
        this.binding = cardBaseBinding;
    }
}
