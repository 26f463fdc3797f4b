/*
 * Abstract data binding base for a media player screen, holding fifteen views as final public
 * fields: transport buttons and text controls, the queue list, two time labels with a seek bar, a
 * frame layout and a toolbar. The constructor stores each argument in the field of the same name
 * and passes zero observed fields to ViewDataBinding, while subclasses map their layout slots onto
 * these parameters.
 */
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

public abstract class PlayerControlsBinding extends ViewDataBinding {
   public final ImageView backward10Sec;
   public final FrameLayout flNative;
   public final TextView btnSkipNext;
   public final TextView btnSkipPrevious;
   public final ImageView forward10Sec;
   /**
    * Typed TextView, as is ivStop, so only TextView methods apply to it.
    */
   public final TextView ivMute;
   public final ImageView ivNext;
   public final ImageView ivPrev;
   public final TextView ivStop;
   public final ImageView playPauseButton;
   public final RecyclerView rvQueue;
   public final TextView totalTimeText;
   public final TextView currentTimeText;
   public final AppCompatSeekBar progressSeekBar;
   public final Toolbar toolbar;

   /**
    * The parameters contain runs of same-typed views, several ImageViews and several TextViews, so
    * a swapped argument still compiles; match positions against the subclass call when editing.
    */
   public PlayerControlsBinding(DataBindingComponent bindingComponent, View root, ImageView backward10Sec, FrameLayout flNative, TextView btnSkipNext, TextView btnSkipPrevious, ImageView forward10Sec, TextView ivMute, ImageView ivNext, ImageView ivPrev, TextView ivStop, ImageView playPauseButton, RecyclerView rvQueue, TextView totalTimeText, TextView currentTimeText, AppCompatSeekBar progressSeekBar, Toolbar toolbar) {
      super(bindingComponent, root, 0);
      this.backward10Sec = backward10Sec;
      this.flNative = flNative;
      this.btnSkipNext = btnSkipNext;
      this.btnSkipPrevious = btnSkipPrevious;
      this.forward10Sec = forward10Sec;
      this.ivMute = ivMute;
      this.ivNext = ivNext;
      this.ivPrev = ivPrev;
      this.ivStop = ivStop;
      this.playPauseButton = playPauseButton;
      this.rvQueue = rvQueue;
      this.totalTimeText = totalTimeText;
      this.currentTimeText = currentTimeText;
      this.progressSeekBar = progressSeekBar;
      this.toolbar = toolbar;
   }
}
