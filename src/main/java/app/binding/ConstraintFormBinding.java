package app.binding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View holder for a ConstraintLayout form. Unlike the other bindings here, it does not extend
 * ViewDataBinding and keeps no dirty flags.
 */
public final class ConstraintFormBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final ImageView imageView;
   public final LinearLayout panelA;
   public final LinearLayout panelB;
   public final LinearLayout panelC;
   public final TextView tvPlanInfo;
   public final TextView subtitleView;
   public final TextView tvPriceMonthly;
   public final TextView albumView;
   public final TextView durationView;
   public final TextView timeView;
   public final TextView genreView;
   public final TextView tvPriceYearly;

   public ConstraintFormBinding(ConstraintLayout root, ImageView imageView, LinearLayout panelA, LinearLayout panelB, LinearLayout panelC, TextView tvPlanInfo, TextView subtitleView, TextView tvPriceMonthly, TextView albumView, TextView durationView, TextView timeView, TextView genreView, TextView tvPriceYearly) {
      this.root = root;
      this.imageView = imageView;
      this.panelA = panelA;
      this.panelB = panelB;
      this.panelC = panelC;
      this.tvPlanInfo = tvPlanInfo;
      this.subtitleView = subtitleView;
      this.tvPriceMonthly = tvPriceMonthly;
      this.albumView = albumView;
      this.durationView = durationView;
      this.timeView = timeView;
      this.genreView = genreView;
      this.tvPriceYearly = tvPriceYearly;
   }

   /**
    * Inflates the layout and checks each required child in a fixed order. The first missing child
    * aborts inflation with an exception naming its resource.
    */
   public static ConstraintFormBinding inflate(LayoutInflater inflater) {
      // With no parent and attachToRoot false, the caller must add the returned root to a
      // hierarchy.
      View view = inflater.inflate(2131492897, null, false);
      // id is updated before each lookup, so on failure it holds the child that was not found.
      int id = 2131296410;
      // Every lookup is required: a null result here or at any later step stops inflation, whether
      // or not the view is kept in a field.
      LinearLayout container = (LinearLayout)ViewBindings.findChildViewById(view, 2131296410);
      if (container != null) {
         id = 2131296432;
         ImageView image = (ImageView)ViewBindings.findChildViewById(view, 2131296432);
         if (image != null) {
            id = 2131296438;
            LinearLayout panelA = (LinearLayout)ViewBindings.findChildViewById(view, 2131296438);
            if (panelA != null) {
               id = 2131296450;
               LinearLayout panelB = (LinearLayout)ViewBindings.findChildViewById(view, 2131296450);
               if (panelB != null) {
                  id = 2131296453;
                  LinearLayout panelC = (LinearLayout)ViewBindings.findChildViewById(view, 2131296453);
                  if (panelC != null) {
                     id = 2131296673;
                     ImageView icon = (ImageView)ViewBindings.findChildViewById(view, 2131296673);
                     if (icon != null) {
                        id = 2131296788;
                        LinearLayout details = (LinearLayout)ViewBindings.findChildViewById(view, 2131296788);
                        if (details != null) {
                           id = 2131297095;
                           TextView title = (TextView)ViewBindings.findChildViewById(view, 2131297095);
                           if (title != null) {
                              id = 2131297096;
                              TextView subtitle = (TextView)ViewBindings.findChildViewById(view, 2131297096);
                              if (subtitle != null) {
                                 id = 2131297151;
                                 TextView artist = (TextView)ViewBindings.findChildViewById(view, 2131297151);
                                 if (artist != null) {
                                    id = 2131297154;
                                    TextView album = (TextView)ViewBindings.findChildViewById(view, 2131297154);
                                    if (album != null) {
                                       id = 2131297185;
                                       TextView duration = (TextView)ViewBindings.findChildViewById(view, 2131297185);
                                       if (duration != null) {
                                          id = 2131297156;
                                          TextView time = (TextView)ViewBindings.findChildViewById(view, 2131297156);
                                          if (time != null) {
                                             id = 2131297159;
                                             TextView genre = (TextView)ViewBindings.findChildViewById(view, 2131297159);
                                             if (genre != null) {
                                                id = 2131297201;
                                                TextView year = (TextView)ViewBindings.findChildViewById(view, 2131297201);
                                                if (year != null) {
                                                   // Reached only when all fifteen lookups returned
                                                   // non-null. The root is cast to ConstraintLayout, so
                                                   // a layout with another root type throws
                                                   // ClassCastException.
                                                   return new ConstraintFormBinding((ConstraintLayout)view, image, panelA, panelB, panelC, title, subtitle, artist, album, duration, time, genre, year);
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // id holds the first required child that could not be found
      Resources resources = view.getResources();
      // getResourceName throws Resources.NotFoundException for an unknown ID, so the message
      // depends on id being a real resource.
      throw new NullPointerException("Missing required view with ID: ".concat(resources.getResourceName(id)));
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
