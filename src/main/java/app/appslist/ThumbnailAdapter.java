/*
 * Shows CategoryItem media as rows with a center-cropped thumbnail, a caption and a more button.
 * Each bind loads the item's uri with Glide and subscribes a throttled click stream on the image
 * that reaches an ActionHandler for the item. It also sets an ItemClickListener on the more
 * button. Items whose subtitle is empty hide the caption row and the more button. Row ids come
 * from each item's id, and itemCallback and clickHandler are kept on the adapter that those
 * handlers receive.
 */
package app.appslist;

import com.zalretec.control.remote.tv.universal.R;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ActionHandler;
import app.adapter.ItemClickListener;
import app.adapter.ItemDiffCallback;
import app.binding.RelativeRowBindingBase;
import app.model.CategoryItem;
import consumers.ClickConsumer;
import app.callbacks.ClickCallback;
import app.handlers.MediaPickerItemCallback;
import kotlin.jvm.internal.Intrinsics;
import app.task.EventDispatcher;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.jakewharton.rxbinding4.view.RxView;

import java.util.concurrent.TimeUnit;

public final class ThumbnailAdapter extends ListAdapter {
    public final MediaPickerItemCallback itemCallback;
    public final ClickCallback clickHandler;

    public ThumbnailAdapter(MediaPickerItemCallback mediaPickerItemCallback, ClickCallback clickCallback) {
        super(new ItemDiffCallback(8));
        this.itemCallback = mediaPickerItemCallback;
        this.clickHandler = clickCallback;
        setHasStableIds(true);
    }

    @Override
    public final long getItemId(int position) {
        // Same stable-id rule as the constructor sets up: each item's id must be distinct and
        // fixed while the item is listed.
        return ((CategoryItem) getCurrentList().get(position)).id;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ThumbnailViewHolder thumbnailViewHolder = (ThumbnailViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(thumbnailViewHolder, "holder");
        CategoryItem item = (CategoryItem) getItem(position);
        RelativeRowBindingBase binding = thumbnailViewHolder.binding;
        RequestManager requestManager = Glide.with(binding.leadingImage.getContext());
        RequestBuilder builder = requestManager.as(Drawable.class).load(item.uri);
        // CenterCrop scales the image to fill the view and crops whatever overflows, so thumbnails
        // of any aspect ratio fill the image view.
        RequestOptions options = (RequestOptions) new RequestOptions().transform(new CenterCrop());
        // The item's date is part of the request signature, so a changed date loads
        // afresh even when the uri is the same.
        RequestBuilder signedBuilder = (RequestBuilder) builder.apply(options).signature(new ObjectKey(item.dateAdded));
        AppCompatImageView appCompatImageView = binding.leadingImage;
        signedBuilder.into(appCompatImageView);
        // Clicks on the image are throttled to one per 400 ms
        RxView.clicks(appCompatImageView).throttleFirst(400L, TimeUnit.MILLISECONDS).subscribe(new ClickConsumer(new EventDispatcher(17, new ActionHandler(this, 3, item))));
        // The subtitle is set as the caption even when it is empty; the check below then decides
        // what is visible.
        binding.captionText.setText(((CategoryItem) getItem(position)).subtitle);
        // Intrinsics.areEqual is null-safe, so a null subtitle does not match "" and takes the
        // visible branch.
        if (Intrinsics.areEqual(((CategoryItem) getItem(position)).subtitle, "")) {
            // INVISIBLE keeps the row layout's space, while GONE removes the more button from the
            // layout altogether.
            binding.rowLayout.setVisibility(View.INVISIBLE);
            View view = binding.ivMore;
            view.setVisibility(View.GONE);
        } else {
            // A recycled row may come from an item with an empty subtitle: both show again.
            binding.rowLayout.setVisibility(View.VISIBLE);
            binding.ivMore.setVisibility(View.VISIBLE);
        }
        // The listener is set whatever the visibility; a GONE button receives no taps.
        binding.ivMore.setOnClickListener(new ItemClickListener(this, 6, item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int sdkInt = RelativeRowBindingBase.SDK_INT;
        DataBinderMapper mapper = DataBindingUtil.sMapper;
        // Inflated unattached; RecyclerView attaches the row itself.
        RelativeRowBindingBase relativeRowBindingBase = (RelativeRowBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_media, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(relativeRowBindingBase, "inflate(...)");
        return new ThumbnailViewHolder(relativeRowBindingBase);
    }
}
