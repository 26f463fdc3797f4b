package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder for the player screen's views. Subclasses locate the views and pass them in, and
 * the fields stay fixed for the binding's lifetime.
 */
public abstract class PlayerControlsBinding extends ViewDataBinding {
   public static final int DEFAULT_FLAGS = 0;
   public final ImageView imageCover;
   public final FrameLayout frameContainer;
   public final TextView titleView;
   public final TextView subtitleView;
   public final ImageView shuffleButton;
   public final TextView durationView;
   public final ImageView prevButton;
   public final ImageView nextButton;
   public final TextView positionView;
   public final ImageView repeatButton;
   public final RecyclerView queueList;
   public final TextView elapsedView;
   public final TextView remainingView;
   public final AppCompatSeekBar progressSeekBar;
   public final Toolbar toolbar;

   /**
    * Parameters are positional and several share a type, so swapping two of them compiles but
    * wires the wrong view to the field.
    */
   public PlayerControlsBinding(DataBindingComponent bindingComponent, View root, ImageView imageCover, FrameLayout frameContainer, TextView titleView, TextView subtitleView, ImageView shuffleButton, TextView durationView, ImageView prevButton, ImageView nextButton, TextView positionView, ImageView repeatButton, RecyclerView queueList, TextView elapsedView, TextView remainingView, AppCompatSeekBar progressSeekBar, Toolbar toolbar) {
      // The trailing 0 tells ViewDataBinding there are no observable local fields to track.
      super(bindingComponent, root, 0);
      this.imageCover = imageCover;
      this.frameContainer = frameContainer;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.shuffleButton = shuffleButton;
      this.durationView = durationView;
      this.prevButton = prevButton;
      this.nextButton = nextButton;
      this.positionView = positionView;
      this.repeatButton = repeatButton;
      this.queueList = queueList;
      this.elapsedView = elapsedView;
      this.remainingView = remainingView;
      this.progressSeekBar = progressSeekBar;
      this.toolbar = toolbar;
   }
}
