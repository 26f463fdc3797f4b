/*
 * Shows one full image per row in the item_viewpager2 layout: a CategoryItem's uri for kind 0, or
 * a Hit's large image URL for any other kind. The caller supplies the diff callback, which must
 * compare the element type that kind implies, because both the diff and onBindViewHolder cast
 * entries. onCreateViewHolder makes a PreviewHolder or an ImagePreviewHolder by the same kind, and
 * bind casts back to it. Rows get no click handling here.
 */
package app.adapter;

import com.zalretec.control.remote.tv.universal.R;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SingleImageBinding;
import app.model.CategoryItem;
import com.bumptech.glide.Glide;
import com.zalretec.control.remote.tv.universal.model.pixabay.Hit;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewAdapter extends ListAdapter {
    /**
     * Fixed at construction: 0 selects CategoryItem entries, and anything else selects Hit
     * entries.
     */
    public final int kind;

    /**
     * For example, pairing kind 0 with ItemDiffCallback(3) would cast CategoryItem entries to Hit
     * during diffing and fail; kind 0 needs a CategoryItem callback such as ItemDiffCallback(0).
     */
    public PreviewAdapter(DiffUtil.ItemCallback diffCallback, int kind) {
        super(diffCallback);
        this.kind = kind;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.kind) {
            case 0:
                PreviewHolder previewHolder = (PreviewHolder) holder;
                Intrinsics.checkNotNullParameter(previewHolder, "holder");
                Object categoryEntry = getItem(position);
                Intrinsics.checkNotNullExpressionValue(categoryEntry, "getItem(...)");
                SingleImageBinding singleImageBinding = previewHolder.binding;
                // Glide loads into singleImage asynchronously, tied to the row's context, so bind
                // returns before the image appears.
                Glide.with(singleImageBinding.mRoot.getContext()).as(Drawable.class).load(((CategoryItem) categoryEntry).uri).into(singleImageBinding.singleImage);
                return;
            default:
                ImagePreviewHolder imagePreviewHolder = (ImagePreviewHolder) holder;
                Intrinsics.checkNotNullParameter(imagePreviewHolder, "holder");
                Object hitEntry = getItem(position);
                Intrinsics.checkNotNullExpressionValue(hitEntry, "getItem(...)");
                SingleImageBinding hitBinding = imagePreviewHolder.binding;
                Glide.with(hitBinding.mRoot.getContext()).as(Drawable.class).load(((Hit) hitEntry).getLargeImageURL()).into(hitBinding.singleImage);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int sdkInt = SingleImageBinding.SDK_INT;
                DataBinderMapper mapper = DataBindingUtil.sMapper;
                // Both kinds inflate the same layout with attachToParent false; only the holder
                // class differs.
                SingleImageBinding singleImageBinding = (SingleImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_viewpager2, parent, false, (Object) null);
                Intrinsics.checkNotNullExpressionValue(singleImageBinding, "inflate(...)");
                return new PreviewHolder(singleImageBinding);
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater hitInflater = LayoutInflater.from(parent.getContext());
                int hitSdk = SingleImageBinding.SDK_INT;
                DataBinderMapper hitMapper = DataBindingUtil.sMapper;
                SingleImageBinding hitBinding = (SingleImageBinding) ViewDataBinding.inflateInternal(hitInflater, R.layout.item_viewpager2, parent, false, (Object) null);
                Intrinsics.checkNotNullExpressionValue(hitBinding, "inflate(...)");
                return new ImagePreviewHolder(hitBinding);
        }
    }
}
