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
   public final ImageView closeButton;
   public final LinearLayout panelA;
   public final LinearLayout panelB;
   public final LinearLayout panelC;
   public final TextView tvPlanInfo;
   public final TextView tvLifetimeInfo;
   public final TextView tvPriceMonthly;
   public final TextView tvPolicy;
   public final TextView tvRestore;
   public final TextView tvTerms;
   public final TextView tvPriceLifetime;
   public final TextView tvPriceYearly;

   public ConstraintFormBinding(ConstraintLayout root, ImageView closeButton, LinearLayout panelA, LinearLayout panelB, LinearLayout panelC, TextView tvPlanInfo, TextView tvLifetimeInfo, TextView tvPriceMonthly, TextView tvPolicy, TextView tvRestore, TextView tvTerms, TextView tvPriceLifetime, TextView tvPriceYearly) {
      this.root = root;
      this.closeButton = closeButton;
      this.panelA = panelA;
      this.panelB = panelB;
      this.panelC = panelC;
      this.tvPlanInfo = tvPlanInfo;
      this.tvLifetimeInfo = tvLifetimeInfo;
      this.tvPriceMonthly = tvPriceMonthly;
      this.tvPolicy = tvPolicy;
      this.tvRestore = tvRestore;
      this.tvTerms = tvTerms;
      this.tvPriceLifetime = tvPriceLifetime;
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
      LinearLayout iapHeader = (LinearLayout)ViewBindings.findChildViewById(view, 2131296410);
      if (iapHeader != null) {
         id = 2131296432;
         ImageView closeButton = (ImageView)ViewBindings.findChildViewById(view, 2131296432);
         if (closeButton != null) {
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
                     ImageView iapImage = (ImageView)ViewBindings.findChildViewById(view, 2131296673);
                     if (iapImage != null) {
                        id = 2131296788;
                        LinearLayout topPanel = (LinearLayout)ViewBindings.findChildViewById(view, 2131296788);
                        if (topPanel != null) {
                           id = 2131297095;
                           TextView tvPlanInfo = (TextView)ViewBindings.findChildViewById(view, 2131297095);
                           if (tvPlanInfo != null) {
                              id = 2131297096;
                              TextView tvLifetimeInfo = (TextView)ViewBindings.findChildViewById(view, 2131297096);
                              if (tvLifetimeInfo != null) {
                                 id = 2131297151;
                                 TextView tvPriceMonthly = (TextView)ViewBindings.findChildViewById(view, 2131297151);
                                 if (tvPriceMonthly != null) {
                                    id = 2131297154;
                                    TextView tvPolicy = (TextView)ViewBindings.findChildViewById(view, 2131297154);
                                    if (tvPolicy != null) {
                                       id = 2131297185;
                                       TextView tvRestore = (TextView)ViewBindings.findChildViewById(view, 2131297185);
                                       if (tvRestore != null) {
                                          id = 2131297156;
                                          TextView tvTerms = (TextView)ViewBindings.findChildViewById(view, 2131297156);
                                          if (tvTerms != null) {
                                             id = 2131297159;
                                             TextView tvPriceLifetime = (TextView)ViewBindings.findChildViewById(view, 2131297159);
                                             if (tvPriceLifetime != null) {
                                                id = 2131297201;
                                                TextView tvPriceYearly = (TextView)ViewBindings.findChildViewById(view, 2131297201);
                                                if (tvPriceYearly != null) {
                                                   // Reached only when all fifteen lookups returned
                                                   // non-null. The root is cast to ConstraintLayout, so
                                                   // a layout with another root type throws
                                                   // ClassCastException.
                                                   return new ConstraintFormBinding((ConstraintLayout)view, closeButton, panelA, panelB, panelC, tvPlanInfo, tvLifetimeInfo, tvPriceMonthly, tvPolicy, tvRestore, tvTerms, tvPriceLifetime, tvPriceYearly);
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
