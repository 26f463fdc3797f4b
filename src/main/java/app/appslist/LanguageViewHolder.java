/*
 * Wraps a language row view; binding starts null and LanguageAdapter assigns it right after
 * construction.
 */
package app.appslist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageTextRowBindingBase;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public ImageTextRowBindingBase binding;

    public LanguageViewHolder(View view) {
        super(view);
    }
}
