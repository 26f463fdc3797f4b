/*
 * Displays Hit results as image-only tiles. Each bind loads the hit's preview URL into the tile's
 * ImageView with Glide and sets a click listener on the tile root. That listener is built from the
 * holder's adapter reference together with the Hit, so a tap reports the result bound to that
 * tile. Rows come from item_web_image, and list changes are diffed by ItemDiffCallback.
 */
package app.appslist;

import com.zalretec.control.remote.tv.universal.R;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemClickListener;
import app.adapter.ItemDiffCallback;
import app.binding.ImageOnlyBindingBase;
import kotlin.jvm.internal.Intrinsics;
import app.ui2.UiActionHandler;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.zalretec.control.remote.tv.universal.model.pixabay.Hit;

public final class HitAdapter extends ListAdapter {
    public final UiActionHandler listener;

    public HitAdapter(UiActionHandler uiActionHandler) {
        super(new ItemDiffCallback(6));
        this.listener = uiActionHandler;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HitViewHolder hitViewHolder = (HitViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(hitViewHolder, "holder");
        Object item = getItem(position);
        // getItem must not return null here; a null entry throws before the cast to Hit.
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        Hit hit = (Hit) item;
        ImageOnlyBindingBase imageOnlyBindingBase = hitViewHolder.binding;
        // Glide is keyed to the tile's context, so the load follows that context's lifecycle.
        // Calling into on the same ImageView replaces any earlier request for a recycled tile.
        RequestManager requestManager = Glide.with(imageOnlyBindingBase.mRoot.getContext());
        RequestBuilder builder = requestManager.as(Drawable.class).load(hit.getPreviewURL());
        builder.into(imageOnlyBindingBase.imageView);
        // The listener is rebuilt on every bind so a recycled tile reports its new Hit and not the
        // one it showed before.
        imageOnlyBindingBase.mRoot.setOnClickListener(new ItemClickListener(hitViewHolder.adapter, 5, hit));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int sdkInt = ImageOnlyBindingBase.SDK_INT;
        DataBinderMapper mapper = DataBindingUtil.sMapper;
        // Inflated unattached; RecyclerView attaches the tile itself.
        ImageOnlyBindingBase imageOnlyBindingBase = (ImageOnlyBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_web_image, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(imageOnlyBindingBase, "inflate(...)");
        return new HitViewHolder(this, imageOnlyBindingBase);
    }
}
