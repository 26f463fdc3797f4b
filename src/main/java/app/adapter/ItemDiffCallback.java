/*
 * Supplies DiffUtil's item and content comparisons for the list adapters, with kind picking the
 * element type. Kinds 3, 5 and 6 compare Hit entries; every other kind compares CategoryItem
 * entries, matching by id with == and by contents with equals. Hit ids are compared with
 * Intrinsics.areEqual, which treats two nulls as equal, and kind 6 also requires the same page
 * URL. The kind must match what the adapter holds, or the casts throw during diffing.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.model.CategoryItem;
import com.zalretec.control.remote.tv.universal.model.pixabay.Hit;
import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    /**
     * Never changes after construction. ItemAdapter passes its own kind, so kinds 0 to 3 follow
     * that adapter's element types.
     */
    public final int kind;

    public ItemDiffCallback(int kind) {
        this.kind = kind;
    }

    // Whether both entries stand for the same item.
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                CategoryItem categoryItem = (CategoryItem) oldItem;
                CategoryItem categoryItem2 = (CategoryItem) newItem;
                return categoryItem.id == categoryItem2.id;
            case 1:
                CategoryItem categoryItem3 = (CategoryItem) oldItem;
                CategoryItem categoryItem4 = (CategoryItem) newItem;
                return categoryItem3.id == categoryItem4.id;
            case 2:
                CategoryItem categoryItem5 = (CategoryItem) oldItem;
                CategoryItem categoryItem6 = (CategoryItem) newItem;
                return categoryItem5.id == categoryItem6.id;
            case 3:
                Hit hit = (Hit) oldItem;
                Hit hit2 = (Hit) newItem;
                return Intrinsics.areEqual(hit.getId(), hit2.getId());
            case 4:
                CategoryItem categoryItem7 = (CategoryItem) oldItem;
                CategoryItem categoryItem8 = (CategoryItem) newItem;
                return categoryItem7.id == categoryItem8.id;
            case 5:
                Hit hit3 = (Hit) oldItem;
                Hit hit4 = (Hit) newItem;
                return Intrinsics.areEqual(hit3.getId(), hit4.getId());
            case 6:
                Hit hit5 = (Hit) oldItem;
                Hit hit6 = (Hit) newItem;
                // Worked example: two Hits with equal ids but different page URLs count as
                // different items, so DiffUtil reports a removal and an insertion rather than a
                // change.
                return Intrinsics.areEqual(hit5.getId(), hit6.getId()) && Intrinsics.areEqual(hit5.getPageURL(), hit6.getPageURL());
            case 7:
                CategoryItem categoryItem9 = (CategoryItem) oldItem;
                CategoryItem categoryItem10 = (CategoryItem) newItem;
                return categoryItem9.id == categoryItem10.id;
            default:
                CategoryItem categoryItem11 = (CategoryItem) oldItem;
                CategoryItem categoryItem12 = (CategoryItem) newItem;
                return categoryItem11.id == categoryItem12.id;
        }
    }

    // Whether both entries have the same contents.
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                // DiffUtil asks this only for pairs that passed areItemsTheSame; a false result
                // causes that row to be rebound.
                return ((CategoryItem) oldItem).equals((CategoryItem) newItem);
            case 1:
                return ((CategoryItem) oldItem).equals((CategoryItem) newItem);
            case 2:
                return ((CategoryItem) oldItem).equals((CategoryItem) newItem);
            case 3:
                return ((Hit) oldItem).equals((Hit) newItem);
            case 4:
                return ((CategoryItem) oldItem).equals((CategoryItem) newItem);
            case 5:
                return ((Hit) oldItem).equals((Hit) newItem);
            case 6:
                return ((Hit) oldItem).equals((Hit) newItem);
            case 7:
                return ((CategoryItem) oldItem).equals((CategoryItem) newItem);
            default:
                return ((CategoryItem) oldItem).equals((CategoryItem) newItem);
        }
    }
}
