package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for a card with a button and caption. The three view fields are final and
 * assigned only in the constructor.
 */
public abstract class CardBaseBinding extends ViewDataBinding {
   public final CardView cardView;
   public final AppCompatImageView ivMore;
   public final TextView captionText;

   public CardBaseBinding(DataBindingComponent bindingComponent, View root, CardView cardView, AppCompatImageView ivMore, TextView captionText) {
      super(bindingComponent, root, 0);
      this.cardView = cardView;
      this.ivMore = ivMore;
      this.captionText = captionText;
   }
}
