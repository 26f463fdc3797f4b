/*
 * One click listener class serves both adapters. kind decides which adapter type it casts to and
 * which callback receives the clicked item. The item is read from the adapter's items list at
 * click time, using the position captured when the row was bound.
 */
package app.appslist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ActionHandler;
import app.handlers.MediaPickerItemCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final int position;

    /**
     * kind must match the adapter. Kinds 0 and 1 need a mode-1 AppListAdapter and kind 2 needs a
     * TextListAdapter; otherwise the casts in onClick throw ClassCastException.
     */
    public ItemClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Object item;
        // kind 0: row click, 1: icon click, 2: row click in the text list
        switch (this.kind) {
            case 0:
                AppListAdapter appListAdapter = (AppListAdapter) this.adapter;
                ActionHandler actionHandler = (ActionHandler) appListAdapter.source;
                item = appListAdapter.items.get(this.position);
                Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                actionHandler.invoke(item);
                return;
            case 1:
                AppListAdapter appListAdapter2 = (AppListAdapter) this.adapter;
                Object mediaItem = appListAdapter2.items.get(this.position);
                Intrinsics.checkNotNullExpressionValue(mediaItem, "get(...)");
                MediaPickerItemCallback mediaPickerItemCallback = (MediaPickerItemCallback) appListAdapter2.apps;
                // The media callback takes the clicked view as well as the item, so a null view
                // throws NullPointerException here instead.
                Intrinsics.checkNotNull(view);
                mediaPickerItemCallback.invoke(mediaItem, view);
                return;
            default:
                TextListAdapter textListAdapter = (TextListAdapter) this.adapter;
                ActionHandler actionHandler2 = textListAdapter.listener;
                Object device = textListAdapter.items.get(this.position);
                Intrinsics.checkNotNullExpressionValue(device, "get(...)");
                actionHandler2.invoke(device);
                return;
        }
    }
}
