package app.binding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View holder for a ConstraintLayout form. Unlike the other bindings here, it does not extend
 * ViewDataBinding and keeps no dirty flags.
 */
public final class ConstraintFormBinding implements G0.a_2 {
   public final ConstraintLayout rootView;
   public final ImageView imageView;
   public final LinearLayout panelA;
   public final LinearLayout panelB;
   public final LinearLayout panelC;
   public final TextView titleView;
   public final TextView subtitleView;
   public final TextView artistView;
   public final TextView albumView;
   public final TextView durationView;
   public final TextView timeView;
   public final TextView genreView;
   public final TextView yearView;

   public ConstraintFormBinding(ConstraintLayout rootView, ImageView imageView, LinearLayout panelA, LinearLayout panelB, LinearLayout panelC, TextView titleView, TextView subtitleView, TextView artistView, TextView albumView, TextView durationView, TextView timeView, TextView genreView, TextView yearView) {
      this.rootView = rootView;
      this.imageView = imageView;
      this.panelA = panelA;
      this.panelB = panelB;
      this.panelC = panelC;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.artistView = artistView;
      this.albumView = albumView;
      this.durationView = durationView;
      this.timeView = timeView;
      this.genreView = genreView;
      this.yearView = yearView;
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
      LinearLayout container = (LinearLayout)p1.a_2.d(2131296410, view);
      if (container != null) {
         id = 2131296432;
         ImageView image = (ImageView)p1.a_2.d(2131296432, view);
         if (image != null) {
            id = 2131296438;
            LinearLayout panelA = (LinearLayout)p1.a_2.d(2131296438, view);
            if (panelA != null) {
               id = 2131296450;
               LinearLayout panelB = (LinearLayout)p1.a_2.d(2131296450, view);
               if (panelB != null) {
                  id = 2131296453;
                  LinearLayout panelC = (LinearLayout)p1.a_2.d(2131296453, view);
                  if (panelC != null) {
                     id = 2131296673;
                     ImageView icon = (ImageView)p1.a_2.d(2131296673, view);
                     if (icon != null) {
                        id = 2131296788;
                        LinearLayout details = (LinearLayout)p1.a_2.d(2131296788, view);
                        if (details != null) {
                           id = 2131297095;
                           TextView title = (TextView)p1.a_2.d(2131297095, view);
                           if (title != null) {
                              id = 2131297096;
                              TextView subtitle = (TextView)p1.a_2.d(2131297096, view);
                              if (subtitle != null) {
                                 id = 2131297151;
                                 TextView artist = (TextView)p1.a_2.d(2131297151, view);
                                 if (artist != null) {
                                    id = 2131297154;
                                    TextView album = (TextView)p1.a_2.d(2131297154, view);
                                    if (album != null) {
                                       id = 2131297185;
                                       TextView duration = (TextView)p1.a_2.d(2131297185, view);
                                       if (duration != null) {
                                          id = 2131297156;
                                          TextView time = (TextView)p1.a_2.d(2131297156, view);
                                          if (time != null) {
                                             id = 2131297159;
                                             TextView genre = (TextView)p1.a_2.d(2131297159, view);
                                             if (genre != null) {
                                                id = 2131297201;
                                                TextView year = (TextView)p1.a_2.d(2131297201, view);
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
   public final View b() {
      return this.rootView;
   }
}
