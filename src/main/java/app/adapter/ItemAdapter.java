/*
 * Shows a selectable list in one of four layouts, fixed by which constructor is used. The
 * listener's type sets kind, and kind picks the diff callback, the row layout, the holder class
 * and how a click is reported. Kinds 0 to 2 show CategoryItem rows (label, image, image with
 * caption) and kind 3 shows Hit rows. onCreateViewHolder and onBindViewHolder must agree on kind,
 * since bind casts the holder to the class that create made. A click sends the row's current
 * position to the listener through ActionHandler or ItemClickListener.
 */
package app.adapter;

import com.zalretec.control.remote.tv.universal.R;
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

import app.binding.ImagePairBindingBase;
import app.binding.ImageTextBindingBase;
import app.binding.LabelBaseBinding;
import app.task.EventDispatcher;
import app.cast.controls.CastImageNavHandler;
import app.cast.controls.CastMediaControlHandler;
import consumers.ClickConsumer;
import app.model.CategoryItem;
import app.ui2.UiActionHandler;
import com.jakewharton.rxbinding4.view.RxView;
import app.utils.ViewUtils;
import com.bumptech.glide.Glide;
import com.zalretec.control.remote.tv.universal.model.pixabay.Hit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class ItemAdapter extends ListAdapter {
    /**
     * Set only by the constructors; 3 is handled by the default branches of both view-holder
     * methods.
     */
    public final int kind;
    /**
     * Receives the clicked row's adapter position. Its concrete type must match kind, because the
     * click handlers cast it back to that type.
     */
    public final Function1 listener;
    /**
     * Public and mutable, but changing it does not redraw rows by itself: check marks move only
     * when the affected rows are bound again.
     */
    public int selectedPosition;

    public ItemAdapter(int selectedPosition, CastImageNavHandler listener) {
        // The diff callback kind equals the adapter kind, so callback 1 compares these image rows
        // by CategoryItem id.
        super(new ItemDiffCallback(1));
        this.kind = 1;
        this.selectedPosition = selectedPosition;
        this.listener = listener;
    }

    public ItemAdapter(int selectedPosition, CastMediaControlHandler listener) {
        super(new ItemDiffCallback(2));
        this.kind = 2;
        this.selectedPosition = selectedPosition;
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.kind) {
            case 0:
                ItemCheckHolder itemCheckHolder = (ItemCheckHolder) holder;
                Intrinsics.checkNotNullParameter(itemCheckHolder, "holder");
                Object labelItem = getItem(position);
                Intrinsics.checkNotNullExpressionValue(labelItem, "getItem(...)");
                CategoryItem categoryItem = (CategoryItem) labelItem;
                LabelBaseBinding labelBaseBinding = itemCheckHolder.binding;
                AppCompatImageView labelCheck = labelBaseBinding.iconView;
                Intrinsics.checkNotNullExpressionValue(labelCheck, "ivCheck");
                // The mark shows only on the row whose current adapter position equals
                // selectedPosition; a value beyond the end of the list marks no row.
                ViewUtils.setVisible(labelCheck, itemCheckHolder.getAdapterPosition() == itemCheckHolder.adapter.selectedPosition);
                View view = labelBaseBinding.mRoot;
                Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
                // Clicks are throttled to one per second.
                RxView.clicks(view).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new ClickConsumer(new EventDispatcher(8, new ActionHandler(itemCheckHolder.adapter, 0, itemCheckHolder))));
                labelBaseBinding.labelView.setText(categoryItem.title);
                return;
            case 1:
                ImageCheckHolder imageCheckHolder = (ImageCheckHolder) holder;
                Intrinsics.checkNotNullParameter(imageCheckHolder, "holder");
                Object imageItem = getItem(position);
                Intrinsics.checkNotNullExpressionValue(imageItem, "getItem(...)");
                CategoryItem image = (CategoryItem) imageItem;
                ImagePairBindingBase imagePairBindingBase = imageCheckHolder.binding;
                AppCompatImageView imageCheck = imagePairBindingBase.firstImage;
                Intrinsics.checkNotNullExpressionValue(imageCheck, "ivCheck");
                ViewUtils.setVisible(imageCheck, imageCheckHolder.getAdapterPosition() == imageCheckHolder.adapter.selectedPosition);
                View imageRow = imagePairBindingBase.mRoot;
                // The item's uri goes to thumbnail; firstImage is the check mark toggled
                // above.
                Glide.with(imageRow.getContext()).as(Drawable.class).load(image.uri).into(imagePairBindingBase.thumbnail);
                // ItemClickListener kind 0 casts the listener to CastImageNavHandler and invokes
                // it with this holder's position.
                imagePairBindingBase.mRoot.setOnClickListener(new ItemClickListener(imageCheckHolder.adapter, 0, imageCheckHolder));
                return;
            case 2:
                DetailHolder detailHolder = (DetailHolder) holder;
                Intrinsics.checkNotNullParameter(detailHolder, "holder");
                Object detailItem = getItem(position);
                Intrinsics.checkNotNullExpressionValue(detailItem, "getItem(...)");
                CategoryItem media = (CategoryItem) detailItem;
                ImageTextBindingBase imageTextBindingBase = detailHolder.binding;
                AppCompatImageView mediaCheck = imageTextBindingBase.ivCheck;
                Intrinsics.checkNotNullExpressionValue(mediaCheck, "ivCheck");
                ViewUtils.setVisible(mediaCheck, detailHolder.getAdapterPosition() == detailHolder.adapter.selectedPosition);
                View mediaRow = imageTextBindingBase.mRoot;
                Glide.with(mediaRow.getContext()).as(Drawable.class).load(media.uri).into(imageTextBindingBase.thumbnail);
                // ItemClickListener kind 1 sends the position to the CastMediaControlHandler, and
                // the caption comes from the item's subtitle.
                imageTextBindingBase.mRoot.setOnClickListener(new ItemClickListener(detailHolder.adapter, 1, detailHolder));
                imageTextBindingBase.captionText.setText(media.subtitle);
                return;
            default:
                HitHolder hitHolder = (HitHolder) holder;
                Intrinsics.checkNotNullParameter(hitHolder, "holder");
                Object hitItem = getItem(position);
                Intrinsics.checkNotNullExpressionValue(hitItem, "getItem(...)");
                // Kind 3 rows hold Hit objects, not CategoryItem. The large image URL is loaded,
                // and ItemClickListener kind 2 reports the position to the UiActionHandler.
                Hit hit = (Hit) hitItem;
                ImagePairBindingBase hitBinding = hitHolder.binding;
                AppCompatImageView hitCheck = hitBinding.firstImage;
                Intrinsics.checkNotNullExpressionValue(hitCheck, "ivCheck");
                ViewUtils.setVisible(hitCheck, hitHolder.getAdapterPosition() == hitHolder.adapter.selectedPosition);
                View hitRow = hitBinding.mRoot;
                Glide.with(hitRow.getContext()).as(Drawable.class).load(hit.getLargeImageURL()).into(hitBinding.thumbnail);
                hitBinding.mRoot.setOnClickListener(new ItemClickListener(hitHolder.adapter, 2, hitHolder));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not consulted, so every row in one adapter uses the layout its kind selects.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int labelSdk = LabelBaseBinding.SDK_INT;
                DataBinderMapper mapper = DataBindingUtil.sMapper;
                // attachToParent is false because RecyclerView adds the returned row view to the
                // parent itself.
                LabelBaseBinding labelBaseBinding = (LabelBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cast_audio, parent, false, (Object) null);
                Intrinsics.checkNotNullExpressionValue(labelBaseBinding, "inflate(...)");
                return new ItemCheckHolder(this, labelBaseBinding);
            case 1:
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater imageInflater = LayoutInflater.from(parent.getContext());
                int imageSdk = ImagePairBindingBase.SDK_INT;
                DataBinderMapper imageMapper = DataBindingUtil.sMapper;
                ImagePairBindingBase imagePairBindingBase = (ImagePairBindingBase) ViewDataBinding.inflateInternal(imageInflater, R.layout.item_cast_image, parent, false, (Object) null);
                Intrinsics.checkNotNullExpressionValue(imagePairBindingBase, "inflate(...)");
                return new ImageCheckHolder(this, imagePairBindingBase);
            case 2:
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater mediaInflater = LayoutInflater.from(parent.getContext());
                int mediaSdk = ImageTextBindingBase.SDK_INT;
                DataBinderMapper mediaMapper = DataBindingUtil.sMapper;
                ImageTextBindingBase imageTextBindingBase = (ImageTextBindingBase) ViewDataBinding.inflateInternal(mediaInflater, R.layout.item_cast_media, parent, false, (Object) null);
                Intrinsics.checkNotNullExpressionValue(imageTextBindingBase, "inflate(...)");
                return new DetailHolder(this, imageTextBindingBase);
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater hitInflater = LayoutInflater.from(parent.getContext());
                int hitSdk = ImagePairBindingBase.SDK_INT;
                DataBinderMapper hitMapper = DataBindingUtil.sMapper;
                // Hit rows reuse the item_cast_image layout of kind 1 but get a HitHolder, whose
                // click routes to a different handler.
                ImagePairBindingBase hitBinding = (ImagePairBindingBase) ViewDataBinding.inflateInternal(hitInflater, R.layout.item_cast_image, parent, false, (Object) null);
                Intrinsics.checkNotNullExpressionValue(hitBinding, "inflate(...)");
                return new HitHolder(this, hitBinding);
        }
    }

    public ItemAdapter(int selectedPosition, UiActionHandler listener) {
        // Kind 3 pairs with diff callback 3, which matches Hit entries by id.
        super(new ItemDiffCallback(3));
        this.kind = 3;
        this.selectedPosition = selectedPosition;
        this.listener = listener;
    }

    // The byte parameter only tells this constructor apart from the one taking the same handler.
    public ItemAdapter(int selectedPosition, CastMediaControlHandler listener, byte marker) {
        super(new ItemDiffCallback(0));
        this.kind = 0;
        this.selectedPosition = selectedPosition;
        this.listener = listener;
    }
}
