package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder for a list row on a RelativeLayout. All six view fields are final and assigned
 * only here.
 */
public abstract class RelativeListBaseBinding extends ViewDataBinding {
   public static final int DEFAULT_FLAGS = 0;
   public final AppCompatImageView iconView;
   public final AppCompatTextView titleView;
   public final RecyclerView listView;
   public final RelativeLayout rootLayout;
   public final TextView subtitleView;
   public final AppCompatTextView durationView;

   /**
    * Two parameters share AppCompatTextView, so a caller swapping titleView and durationView would
    * still compile.
    */
   public RelativeListBaseBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView iconView, AppCompatTextView titleView, RecyclerView listView, RelativeLayout rootLayout, TextView subtitleView, AppCompatTextView durationView) {
      super(bindingComponent, root, 0);
      this.iconView = iconView;
      this.titleView = titleView;
      this.listView = listView;
      this.rootLayout = rootLayout;
      this.subtitleView = subtitleView;
      this.durationView = durationView;
   }
}
