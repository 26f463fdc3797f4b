/*
 * Binds rows into a RecyclerView in one of two modes. onCreateViewHolder inflates a layout and
 * wraps it in AppViewHolder or ActionViewHolder according to mode. onBindViewHolder then fills the
 * row from items[position] and attaches click handlers that capture this adapter and that
 * position. Those handlers, IconLaunchCallback and ItemClickListener, read items, source and apps
 * back out of the adapter when a click arrives, so they see the lists as they are at click time.
 * items starts empty, is filled from outside, and its size is the item count in both modes.
 */
package app.appslist;

import com.zalretec.control.remote.tv.universal.R;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ActionItem;
import app.adapter.ActionHandler;
import app.binding.IconLabelBaseBinding;
import app.binding.ImageTextBaseBinding;
import consumers.ClickConsumer;
import app.task.EventDispatcher;
import app.handlers.MediaPickerItemCallback;
import kotlin.jvm.internal.Intrinsics;
import repository.AppRepository;
import io.reactivex.rxjava3.core.Observable;
import com.jakewharton.rxbinding4.view.RxView;

import com.zalretec.control.remote.tv.universal.cast.model.App;
import com.zalretec.control.remote.tv.universal.cast.model.Icon;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

/**
 * One adapter serves two lists, chosen by mode. Mode 0 shows TV app icons backed by an
 * AppRepository; mode 1 shows ActionItem rows. The source and apps fields change type with the
 * mode, so every cast must match the constructor that was used.
 */
public final class AppListAdapter extends RecyclerView.Adapter {
    /**
     * 0 selects app icons and 1 selects action rows. It is fixed by the constructor that ran, and
     * every switch below branches on it.
     */
    public final int mode;
    /**
     * Holds an AppRepository in mode 0 and an ActionHandler in mode 1. IconLaunchCallback and
     * ItemClickListener cast it to those types.
     */
    public final Object source;
    /**
     * Row data: Icon objects in mode 0 and ActionItem objects in mode 1. Row positions index
     * straight into this list.
     */
    public final ArrayList items;
    /**
     * In mode 0, an ArrayList of App records used to find each icon's label. In mode 1, the
     * MediaPickerItemCallback that receives icon clicks.
     */
    public final Object apps;

    /**
     * Mode 0 constructor. It throws NullPointerException for a null context but keeps no reference
     * to it, and the apps list starts empty.
     */
    public AppListAdapter(FragmentActivity context, AppRepository appRepository) {
        this.mode = 0;
        Intrinsics.checkNotNullParameter(context, "context");
        this.items = new ArrayList();
        this.apps = new ArrayList();
        this.source = appRepository;
    }

    /**
     * Mode 1 constructor. Both callbacks are stored as given, with no null check.
     */
    public AppListAdapter(ActionHandler actionHandler, MediaPickerItemCallback mediaPickerItemCallback) {
        this.mode = 1;
        this.items = new ArrayList();
        this.source = actionHandler;
        this.apps = mediaPickerItemCallback;
    }

    @Override
    public int getItemCount() {
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Mode 0 inflates the app-icon layout into an ImageTextBaseBinding, and any other mode
        // inflates the device layout into an IconLabelBaseBinding. viewType is ignored, so every
        // row of one adapter uses the same layout.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int sdkInt = ImageTextBaseBinding.SDK_INT;
                DataBinderMapper mapper = DataBindingUtil.sMapper;
                // attachToParent is false because RecyclerView adds the item view to the parent
                // itself.
                ImageTextBaseBinding imageTextBaseBinding = (ImageTextBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_app_samsung, parent, false, null);
                Intrinsics.checkNotNullExpressionValue(imageTextBaseBinding, "inflate(...)");
                return new AppViewHolder(imageTextBaseBinding);
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater deviceInflater = LayoutInflater.from(parent.getContext());
                int deviceSdk = IconLabelBaseBinding.SDK_INT;
                DataBinderMapper deviceMapper = DataBindingUtil.sMapper;
                IconLabelBaseBinding iconLabelBaseBinding = (IconLabelBaseBinding) ViewDataBinding.inflateInternal(deviceInflater, R.layout.item_cast_device, parent, false, null);
                Intrinsics.checkNotNullExpressionValue(iconLabelBaseBinding, "inflate(...)");
                return new ActionViewHolder(iconLabelBaseBinding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            case 0:
                AppViewHolder appViewHolder = (AppViewHolder) holder;
                Intrinsics.checkNotNullParameter(appViewHolder, "holder");
                ImageTextBaseBinding imageTextBaseBinding = appViewHolder.binding;
                AppCompatImageView iconView = imageTextBaseBinding.iconView;
                Intrinsics.checkNotNullExpressionValue(iconView, "ivIcon");
                // Icon clicks are throttled: once a click passes, further clicks within the next
                // 3000 ms are dropped, which limits repeated launch requests from quick taps.
                Observable iconClicks = RxView.clicks(iconView).throttleFirst(3000L, TimeUnit.MILLISECONDS);
                // The callback captures the position at bind time, so a tap acts on the icon that
                // was at that position when the row was bound.
                IconLaunchCallback iconLaunchCallback = new IconLaunchCallback(this, position);
                EventDispatcher eventDispatcher = new EventDispatcher(18, iconLaunchCallback);
                iconClicks.subscribe(new ClickConsumer(eventDispatcher));
                ArrayList icons = this.items;
                if (icons.size() > 0) {
                    // Each icon is held as Base64 text. Malformed text makes Base64.decode throw
                    // IllegalArgumentException. Bytes that are not an image make decodeByteArray
                    // return null, which clears the image.
                    byte[] iconBytes = Base64.decode(((Icon) icons.get(position)).getImageBase64(), Base64.DEFAULT);
                    iconView.setImageBitmap(BitmapFactory.decodeByteArray(iconBytes, 0, iconBytes.length));
                    // This cast holds only in mode 0, where apps is the list of App records.
                    ArrayList apps = (ArrayList) this.apps;
                    Iterator it = apps.iterator();
                    Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                    // A recycled row does not keep the name of the app it showed before.
                    imageTextBaseBinding.labelView.setText("");
                    // Label the icon with the name of the app that owns it
                    while (it.hasNext()) {
                        Object next = it.next();
                        Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                        App app = (App) next;
                        // The loop does not stop at the first match, so when several apps share a
                        // path the last one's name wins. With no match, the label is left as cleared
                        // above.
                        if (Intrinsics.areEqual(((Icon) icons.get(position)).getIconPath(), app.getIcon())) {
                            imageTextBaseBinding.labelView.setText(app.getName());
                        }
                    }
                    return;
                }
                return;
            default:
                // In mode 1 the row root and the icon get separate listeners, kind 0 and kind 1,
                // so the two clicks reach different callbacks.
                ActionViewHolder actionViewHolder = (ActionViewHolder) holder;
                Intrinsics.checkNotNullParameter(actionViewHolder, "holder");
                IconLabelBaseBinding iconLabelBaseBinding = actionViewHolder.binding;
                // A click anywhere on the row passes this row's ActionItem to the ActionHandler.
                iconLabelBaseBinding.mRoot.setOnClickListener(new ItemClickListener(this, position, 0));
                String name = ((ActionItem) this.items.get(position)).getName();
                iconLabelBaseBinding.labelView.setText(name);
                AppCompatImageView deviceIcon = iconLabelBaseBinding.iconView;
                // Every action row shows the same TV drawable; only the name comes from the
                // ActionItem.
                deviceIcon.setImageResource(R.drawable.ic_tv);
                // Icon clicks go to the MediaPickerItemCallback together with the clicked view.
                deviceIcon.setOnClickListener(new ItemClickListener(this, position, 1));
                return;
        }
    }
}
