package app.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.I_2;
import androidx.recyclerview.widget.d_2;
import androidx.recyclerview.widget.m0_2;

import app.binding.SingleImageBinding;
import app.model.CategoryItem;
import com.zalretec.control.remote.tv.universal.model.pixabay.Hit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Image-only list. Kind 0 shows CategoryItem entries in PreviewHolder; any other kind shows Hit
 * entries in ImagePreviewHolder. The caller supplies the diff callback, and it must compare the
 * same entry type or its casts fail.
 */
public final class PreviewAdapter extends I_2 {
    public final int kind;

    public PreviewAdapter(d_2 diffCallback, int kind) {
        super(diffCallback);
        this.kind = kind;
    }

    @Override
    public final void onBindViewHolder(m0_2 holder, int position) {
        switch (this.kind) {
            case 0:
                PreviewHolder previewHolder = (PreviewHolder) holder;
                Intrinsics.checkNotNullParameter(previewHolder, "holder");
                Object categoryEntry = b(position);
                Intrinsics.checkNotNullExpressionValue(categoryEntry, "getItem(...)");
                SingleImageBinding singleImageBinding = previewHolder.binding;
                com.bumptech.glide.b.c(singleImageBinding.mRoot.getContext()).i(Drawable.class).w(((CategoryItem) categoryEntry).imageUrl).u(singleImageBinding.singleImage);
                return;
            default:
                ImagePreviewHolder imagePreviewHolder = (ImagePreviewHolder) holder;
                Intrinsics.checkNotNullParameter(imagePreviewHolder, "holder");
                Object hitEntry = b(position);
                Intrinsics.checkNotNullExpressionValue(hitEntry, "getItem(...)");
                SingleImageBinding singleImageBinding2 = imagePreviewHolder.binding;
                com.bumptech.glide.b.c(singleImageBinding2.mRoot.getContext()).i(Drawable.class).w(((Hit) hitEntry).getLargeImageURL()).u(singleImageBinding2.singleImage);
                return;
        }
    }

    @Override
    public final m0_2 onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is ignored. Both kinds inflate the same layout and differ only in holder type,
        // which onBindViewHolder casts to by kind.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
                int imageIndex = SingleImageBinding.noIncludeIndex;
                DataBinderMapper dataBinderMapperImpl = DataBindingUtil.sMapper;
                SingleImageBinding singleImageBinding = (SingleImageBinding) ViewDataBinding.inflateInternal(from, 2131492991, viewGroup, false, (Object) null);
                Intrinsics.checkNotNullExpressionValue(singleImageBinding, "inflate(...)");
                return new PreviewHolder(singleImageBinding);
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                LayoutInflater from2 = LayoutInflater.from(viewGroup.getContext());
                int hitImageIndex = SingleImageBinding.noIncludeIndex;
                DataBinderMapper dataBinderMapperImpl2 = DataBindingUtil.sMapper;
                SingleImageBinding singleImageBinding2 = (SingleImageBinding) ViewDataBinding.inflateInternal(from2, 2131492991, viewGroup, false, (Object) null);
                Intrinsics.checkNotNullExpressionValue(singleImageBinding2, "inflate(...)");
                return new ImagePreviewHolder(singleImageBinding2);
        }
    }
}
