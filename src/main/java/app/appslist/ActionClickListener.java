/*
 * Handles taps on a category card with one listener class that serves two actions, chosen by the
 * type field. The adapter creates a new instance per view on each bind, carrying the item that was
 * bound there. On type 0 it passes the item and a copy of the adapter's current list to the
 * adapter's itemCallback. Any other type passes the tapped view and the item to the adapter's
 * clickHandler.
 */
package app.appslist;

import android.view.View;

import app.model.CategoryItem;
import app.callbacks.ClickCallback;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;

/**
 * type 0 casts the item; every other type forwards the click with the view and item.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final CategoryAdapter adapter;
    public final CategoryItem item;

    /**
     * The item is captured when the row is bound and stays fixed until the next bind replaces this
     * listener.
     */
    public ActionClickListener(CategoryAdapter categoryAdapter, CategoryItem item, int type) {
        this.type = type;
        this.adapter = categoryAdapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // getCurrentList is unmodifiable, so a mutable copy is handed to the callback.
                ArrayList items = new ArrayList();
                CategoryAdapter categoryAdapter = this.adapter;
                items.addAll((Collection) categoryAdapter.getCurrentList());
                CategoryItem categoryItem = this.item;
                // A null item throws NullPointerException here, before the callback runs.
                Intrinsics.checkNotNull(categoryItem);
                categoryAdapter.itemCallback.invoke(categoryItem, items);
                break;
            default:
                ClickCallback clickCallback = this.adapter.clickHandler;
                // onClick needs a non-null view, because clickHandler receives the view itself.
                Intrinsics.checkNotNull(view);
                CategoryItem clickedItem = this.item;
                Intrinsics.checkNotNull(clickedItem);
                clickCallback.invoke(view, clickedItem);
                break;
        }
    }
}
