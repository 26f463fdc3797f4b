/*
 * Full-screen dialog with no title and a transparent window, whose content comes from a lazily
 * built view binding. The constructor must request the no-title feature and set up the window
 * before setContentView(), since window features have to be requested before content is added.
 * onCreate() then attaches UpgradeClickListener instances to the content and footer areas of that
 * same binding.
 */
package app.devices;


import com.zalretec.control.remote.tv.universal.R;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import app.binding.ListItemBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class ImmersiveDialog extends Dialog {
   public final Lazy binding;
   public final FragmentActivity activity;

   public ImmersiveDialog(FragmentActivity activity) {
      super(activity, R.style.FullScreenDialog);
      // The factory runs at the first getValue(), in setContentView() below. Later reads return
      // that same binding, so onCreate() wires the views that are on screen.
      com.zalretec.control.remote.tv.universal.utils.LazyInitializer bindingFactory = new com.zalretec.control.remote.tv.universal.utils.LazyInitializer(this, 5);
      this.binding = LazyKt.lazy(bindingFactory);
      this.requestWindowFeature(Window.FEATURE_NO_TITLE);
      Window window = this.getWindow();
      if (window != null) {
         // Colour 0 is fully transparent.
         window.setBackgroundDrawable(new ColorDrawable(0));
      }

      // Exceptions from bar setup are dropped so the dialog is still built, such as the null check
      // that fails on a missing window below API 30.
      try {
         this.configureSystemBars();
      } catch (Exception e) {
      }

      this.setContentView(((ViewBinding)this.binding.getValue()).getRoot());
      this.activity = activity;
   }

   public final void configureSystemBars() {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
         Window window = this.getWindow();
         if (window != null) {
            // False lets the content extend under the bar areas.
            WindowCompat.setDecorFitsSystemWindows(window, false);
         }

         Window insetsWindow = this.getWindow();
         if (insetsWindow != null) {
            Window decorWindow = this.getWindow();
            Intrinsics.checkNotNull(decorWindow);
            View decorView = decorWindow.getDecorView();
            WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(insetsWindow, decorView);

            // systemBars() covers both status and navigation bars; a swipe shows them briefly.
            controller.hide(WindowInsetsCompat.Type.systemBars());
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
         }
      } else {
         Window window = this.getWindow();
         View decorView;
         if (window != null) {
            decorView = window.getDecorView();
         } else {
            decorView = null;
         }

         // The flags below are ORed onto the current ones, so bits that are already set stay set.
         Intrinsics.checkNotNull(decorView);
         // low profile, hide navigation, immersive and immersive sticky
         decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x1803);
      }

   }

   /**
    * The two click listeners differ only in their second argument.
    */
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ((ListItemBinding)this.binding.getValue()).contentLayout.setOnClickListener(new UpgradeClickListener(this, 0));
      ((ListItemBinding)this.binding.getValue()).footerLayout.setOnClickListener(new UpgradeClickListener(this, 1));
   }
}
