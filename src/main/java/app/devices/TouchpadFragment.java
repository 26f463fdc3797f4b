/*
 * Touchpad remote page: it inflates a single image view, gives it a touchpad background and hands
 * its touches to a TouchpadListener. For each gesture the listener sends a key, starts
 * IAPActivityIn, opens WifiActivity or shows an ImmersiveDialog. The static sendRemoteKey() does
 * the actual send and shares the AdsHelper.adLoadCount counter and sixth-press dialog logic with
 * RemoteControlFragment. The ImmersiveDialog sits in a lazy field, so it is only built when the
 * listener first shows it.
 */
package app.devices;

import com.zalretec.control.remote.tv.universal.R;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dktlib.ironsourcelib.AppOpenManager;
import com.zalretec.control.remote.tv.universal.view.activities.MainActivity;

import app.ads2.AdsHelper;
import app.billing.ComponentDispatcher;
import app.binding.ImageBinding;
import app.remote.RemoteSocket;
import app.remote.RemoteConnection;
import dialog.DialogBuilder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * RemotePagerAdapter builds this page for position 0.
 */
public final class TouchpadFragment extends Fragment {
   public ImageBinding binding;
   public final Lazy lazyDialog;

   public TouchpadFragment() {
      com.zalretec.control.remote.tv.universal.utils.LazyInitializer dialogFactory = new com.zalretec.control.remote.tv.universal.utils.LazyInitializer(this, 7);
      // TouchpadListener reads this and casts it to ImmersiveDialog. The factory runs at that
      // first read, and the same dialog is reused for every later show.
      this.lazyDialog = LazyKt.lazy(dialogFactory);
   }

   /**
    * It is static and takes the fragment so TouchpadListener can call it with its stored fragment.
    * The fragment supplies the activity for the dialog and the app_name string.
    */
   public static final void sendRemoteKey(Fragment fragment, String key) {
      int count = AdsHelper.adLoadCount;
      AdsHelper.adLoadCount = count + 1;
      // This uses the same trigger as RemoteControlFragment.sendRemoteKey(). Only the call that
      // lifts the shared counter to exactly 6 while adsReady is false shows the dialog.
      if (AdsHelper.adLoadCount == 6 && !AdsHelper.adsReady) {
         AdsHelper.adsReady = true;
         AppOpenManager.getInstance().disableAppResumeWithActivity(MainActivity.class);
         DialogBuilder builder = new DialogBuilder(fragment.requireActivity());
         builder.threshold = 0;
         builder.title = fragment.getString(R.string.app_name);
         builder.iconRes = R.drawable.dialog_base_layout;
         builder.feedbackEmail = "support@mail.example";
         fragment.requireActivity().getColor(R.color.rateus_bg_un_enable);
         builder.accentColor = fragment.requireActivity().getColor(R.color.rateus_bg_un_enable);
         builder.titleVisible = true;
         builder.fullScreen = false;
         // Differs from the d-pad page only in the rating listener argument, which is 13 here.
         builder.ratingListener = new ComponentDispatcher(13);
         builder.laterText = "Maybe Later";
         builder.laterVisible = true;
         builder.laterListener = new ComponentDispatcher(11);
         builder.build().show();
      }

      RemoteSocket connection = RemoteConnection.current;
      // TouchpadListener calls this only after the connection reported hasState(RemoteSocket.OPEN) true, so the
      // connection is expected to be set.
      Intrinsics.checkNotNull(connection);
      // This is the same Click command as the d-pad page. The key goes into the JSON unescaped, so
      // it must be one of the plain KEY_ codes.
      connection.send("{\"method\": \"ms.remote.control\",\"params\": {\"Cmd\": \"Click\",\"DataOfCmd\": \"" + key + "\",\"Option\": \"false\",\"TypeOfRemote\": \"SendRemoteKey\"}}");
   }

   @Override
   public final void onAttach(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      super.onAttach(context);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      LayoutInflater layoutInflater = this.getLayoutInflater();
      int sdkInt = ImageBinding.SDK_INT;
      DataBinderMapper mapper = DataBindingUtil.sMapper;
      // Inflated with no parent and attach false. The binding must be stored before onViewCreated reads it, or
      // onViewCreated throws.
      ImageBinding inflated = (ImageBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_touchpad, null, false, null);
      this.binding = inflated;
      if (inflated != null) {
         View root = inflated.mRoot;
         Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
         return root;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }

   @Override
   public final void onDetach() {
      super.onDetach();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      ImageBinding views = this.binding;
      if (views != null) {
         views.imageView.setBackgroundResource(R.drawable.bg_touchpad);
         views = this.binding;
         if (views != null) {
            FragmentActivity activity = this.requireActivity();
            // A new TouchpadListener, with its own GestureDetector, is created each time the view
            // is created. A recreated view therefore never keeps a detector from an old one.
            TouchpadListener listener = new TouchpadListener(this, activity);
            views.imageView.setOnTouchListener(listener);
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }
}
