package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fifteen final view fields, each set once in the constructor. Their declaration order differs
 * from the parameter order, so callers must follow the parameter list.
 */
public abstract class DetailBindingBase extends androidx.databinding.g {

    public static final int sNoIncludeIndex = 0;
    public final AppCompatImageView activityImage;
    public final LinearLayout activityInfo;
    public final LinearLayout layoutComments;
    public final LinearLayout layoutReactions;
    public final LinearLayout layoutText;
    public final RecyclerView recyclerComments;
    public final ScrollView scroller;
    public final TextView activityTitle;
    public final FrameLayout frame;
    public final AppCompatImageView imageReaction1;
    public final AppCompatImageView imageReaction2;
    public final AppCompatImageView imageReaction3;
    public final AppCompatTextView posterUsername;
    public final AppCompatTextView tvActDate;
    public final View viewCut;

    /**
     * The reaction images are placed by position and must come as 1, 2, 3. posterUsername and
     * tvActDate share a type, as do the four LinearLayouts, so a swap compiles and binds the wrong
     * field.
     */
    public DetailBindingBase(androidx.databinding.b component, View root
        , LinearLayout activityInfo
        , TextView activityTitle
        , FrameLayout frame
        , AppCompatImageView activityImage
        , AppCompatImageView imageReaction1
        , AppCompatImageView imageReaction2
        , AppCompatImageView imageReaction3
        , LinearLayout layoutReactions
        , LinearLayout layoutText
        , ScrollView scroller
        , LinearLayout layoutComments
        , RecyclerView recyclerComments
        , AppCompatTextView posterUsername
        , AppCompatTextView tvActDate
        , View viewCut
        ) {
        super(component, root, 0
        );
        this.activityInfo = activityInfo;
        this.activityTitle = activityTitle;
        this.frame = frame;
        this.activityImage = activityImage;
        this.imageReaction1 = imageReaction1;
        this.imageReaction2 = imageReaction2;
        this.imageReaction3 = imageReaction3;
        this.layoutReactions = layoutReactions;
        this.layoutText = layoutText;
        this.scroller = scroller;
        this.layoutComments = layoutComments;
        this.recyclerComments = recyclerComments;
        this.posterUsername = posterUsername;
        this.tvActDate = tvActDate;
        this.viewCut = viewCut;
    }

}
