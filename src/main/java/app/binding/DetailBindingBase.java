/*
 * Holds the views of a detail layout as public final fields for subclasses and callers to reach.
 * The constructor builds the library base with zero observable local fields, then copies each
 * argument into the field of the same name. The order of the arguments, not their types, decides
 * which field gets which view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DetailBindingBase extends androidx.databinding.ViewDataBinding {

    public final AppCompatImageView coverImage;
    public final LinearLayout infoLayout;
    public final LinearLayout lnSearch;
    public final LinearLayout lnDevices;
    public final LinearLayout lnNoWifi;
    public final RecyclerView commentList;
    /**
     * Unlike the other ln fields this one is a ScrollView, so a LinearLayout cannot be passed in
     * its place.
     */
    public final ScrollView lnNotFound;
    public final TextView summaryText;
    public final FrameLayout flBanner;
    public final AppCompatImageView thumbTwo;
    public final AppCompatImageView thumbThree;
    public final AppCompatImageView ivLoadSmartView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    /**
     * Typed as plain View, so any kind of view can be passed for divider.
     */
    public final View divider;

    /**
     * The images are placed by position: cover, the two GIF thumbs, then the smart-view icon.
     * titleText and subtitleText share a type, as do the four LinearLayouts, so a swap compiles
     * and binds the wrong field.
     */
    public DetailBindingBase(androidx.databinding.DataBindingComponent component, View root
        , LinearLayout infoLayout
        , TextView summaryText
        , FrameLayout flBanner
        , AppCompatImageView coverImage
        , AppCompatImageView thumbTwo
        , AppCompatImageView thumbThree
        , AppCompatImageView ivLoadSmartView
        , LinearLayout lnDevices
        , LinearLayout lnNoWifi
        , ScrollView lnNotFound
        , LinearLayout lnSearch
        , RecyclerView commentList
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        , View divider
        ) {
        // No observable local fields are registered, so no field change marks this binding dirty.
        super(component, root, 0
        );
        // Assignment order differs from declaration order; that is harmless because each final
        // field is assigned exactly once.
        this.infoLayout = infoLayout;
        this.summaryText = summaryText;
        this.flBanner = flBanner;
        this.coverImage = coverImage;
        this.thumbTwo = thumbTwo;
        this.thumbThree = thumbThree;
        this.ivLoadSmartView = ivLoadSmartView;
        this.lnDevices = lnDevices;
        this.lnNoWifi = lnNoWifi;
        this.lnNotFound = lnNotFound;
        this.lnSearch = lnSearch;
        this.commentList = commentList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

}
