/*
 * Builds a view binding for the activity_iap layout by inflating it and looking up fifteen
 * required children one at a time, stopping at the first one that is absent. The root and twelve
 * of the children go into final fields through the constructor. Callers obtain the binding from
 * inflate and reach the inflated tree through getRoot.
 */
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

import com.zalretec.control.remote.tv.universal.R;

public final class ConstraintFormBinding implements ViewBinding {
   /**
    * Root of the inflated tree and the value getRoot returns; inflate casts the inflated view to
    * ConstraintLayout, so a layout with another root type throws ClassCastException there.
    */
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

   /**
    * Stores each given view as is, with no null checks; inflate calls it only after every lookup
    * has returned a non-null view.
    */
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
    * Each lookup first writes its child's ID into id and nests the next lookup inside a non-null
    * check, so control reaches the constructor call only if every child exists and otherwise drops
    * straight to the throw at the end.
    */
   public static ConstraintFormBinding inflate(LayoutInflater inflater) {
      // With a null parent and attachToRoot false, the inflated root is returned detached and its
      // layout_ attributes are not turned into LayoutParams here; the caller must attach it.
      View view = inflater.inflate(R.layout.activity_iap, null, false);
      // id starts at the first lookup's ID and is overwritten before each later lookup, so it
      // names the lookup in progress when a check fails.
      int id = R.id.iapHeader;
      LinearLayout iapHeader = (LinearLayout)ViewBindings.findChildViewById(view, R.id.iapHeader);
      // iapHeader, iapImage and topPanel are required checks as well: if any is absent, inflate
      // throws just as it does for the views it stores.
      if (iapHeader != null) {
         id = R.id.closeButton;
         ImageView closeButton = (ImageView)ViewBindings.findChildViewById(view, R.id.closeButton);
         if (closeButton != null) {
            id = R.id.panelA;
            LinearLayout panelA = (LinearLayout)ViewBindings.findChildViewById(view, R.id.panelA);
            if (panelA != null) {
               id = R.id.panelB;
               LinearLayout panelB = (LinearLayout)ViewBindings.findChildViewById(view, R.id.panelB);
               if (panelB != null) {
                  id = R.id.panelC;
                  LinearLayout panelC = (LinearLayout)ViewBindings.findChildViewById(view, R.id.panelC);
                  if (panelC != null) {
                     id = R.id.iapImage;
                     ImageView iapImage = (ImageView)ViewBindings.findChildViewById(view, R.id.iapImage);
                     if (iapImage != null) {
                        id = R.id.topPanel;
                        LinearLayout topPanel = (LinearLayout)ViewBindings.findChildViewById(view, R.id.topPanel);
                        if (topPanel != null) {
                           id = R.id.tvPlanInfo;
                           TextView tvPlanInfo = (TextView)ViewBindings.findChildViewById(view, R.id.tvPlanInfo);
                           if (tvPlanInfo != null) {
                              id = R.id.tvLifetimeInfo;
                              TextView tvLifetimeInfo = (TextView)ViewBindings.findChildViewById(view, R.id.tvLifetimeInfo);
                              if (tvLifetimeInfo != null) {
                                 id = R.id.tvPriceMonthly;
                                 TextView tvPriceMonthly = (TextView)ViewBindings.findChildViewById(view, R.id.tvPriceMonthly);
                                 if (tvPriceMonthly != null) {
                                    // Example: if tvPolicy is absent, id was just set to
                                    // R.id.tvPolicy, the blocks for tvRestore through
                                    // tvPriceYearly never run, and the message names tvPolicy.
                                    id = R.id.tvPolicy;
                                    TextView tvPolicy = (TextView)ViewBindings.findChildViewById(view, R.id.tvPolicy);
                                    if (tvPolicy != null) {
                                       id = R.id.tvRestore;
                                       TextView tvRestore = (TextView)ViewBindings.findChildViewById(view, R.id.tvRestore);
                                       if (tvRestore != null) {
                                          id = R.id.tvTerms;
                                          TextView tvTerms = (TextView)ViewBindings.findChildViewById(view, R.id.tvTerms);
                                          if (tvTerms != null) {
                                             id = R.id.tvPriceLifetime;
                                             TextView tvPriceLifetime = (TextView)ViewBindings.findChildViewById(view, R.id.tvPriceLifetime);
                                             if (tvPriceLifetime != null) {
                                                id = R.id.tvPriceYearly;
                                                TextView tvPriceYearly = (TextView)ViewBindings.findChildViewById(view, R.id.tvPriceYearly);
                                                if (tvPriceYearly != null) {
                                                   // Reached only when all fifteen lookups returned
                                                   // non-null views; the root's cast to
                                                   // ConstraintLayout happens only here.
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
      // getResourceName turns the numeric ID into its package:type/name form for the message, and
      // itself throws Resources.NotFoundException if the ID has no name.
      throw new NullPointerException("Missing required view with ID: ".concat(resources.getResourceName(id)));
   }

   /**
    * Returns the root stored at construction, the view a caller attaches or sets as content.
    */
   @Override
   public final View getRoot() {
      return this.root;
   }
}
