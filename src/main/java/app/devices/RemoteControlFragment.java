/*
 * D-pad remote page: it inflates a layout with five direction and OK buttons and four colour
 * buttons, and registers itself as click listener on all nine. onClick() first checks that the
 * shared RemoteConnection.current socket exists and reports OPEN; if not, it opens WifiActivity
 * and sends nothing. Otherwise it logs a named event through AdsHelper and calls sendRemoteKey().
 * That method raises the AdsHelper.adLoadCount counter shared with TouchpadFragment, shows a
 * DialogBuilder dialog on the sixth counted key while AdsHelper.adsReady is false, and then sends
 * a Click command. onCreateView() must run before onViewCreated() and onClick(), because both read
 * the binding it stores.
 */
package app.devices;

import com.zalretec.control.remote.tv.universal.R;
import androidx.lifecycle.MutableLiveData;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.ads2.AdsHelper;
import app.billing.ComponentDispatcher;
import app.binding.DpadIncludeBinding;
import app.remote.RemoteSocket;
import app.remote.RemoteConnection;
import dialog.DialogBuilder;

import com.dktlib.ironsourcelib.AppOpenManager;
import com.zalretec.control.remote.tv.universal.view.activities.MainActivity;
import com.zalretec.control.remote.tv.universal.view.activities.WifiActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * RemotePagerAdapter builds this page for every position other than 0.
 */
public final class RemoteControlFragment extends Fragment implements View.OnClickListener {
   /**
    * Set in onCreateView(). Every later read checks it for null and throws
    * UninitializedPropertyAccessException naming binding when it is unset.
    */
   public DpadIncludeBinding binding;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The passed inflater is only null-checked; inflation uses the fragment's own
      // getLayoutInflater().
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      LayoutInflater layoutInflater = this.getLayoutInflater();
      int sdkInt = DpadIncludeBinding.SDK_INT;
      DataBinderMapper mapper = DataBindingUtil.sMapper;
      // Inflated with no parent and attach false, so the fragment manager adds the returned root
      // to the page container itself. The result is stored before onViewCreated() reads it.
      DpadIncludeBinding inflated = (DpadIncludeBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_dpad, null, false, null);
      this.binding = inflated;
      if (inflated != null) {
         View root = inflated.mRoot;
         Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
         return root;
      } else {
         // Reached only if inflation yields no binding. This call throws, so the throw null after
         // it never runs.
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      // Each step below rereads the field and checks it. Nothing here clears it, so one set
      // binding passes every check.
      DpadIncludeBinding views = this.binding;
      if (views != null) {
         views.dpadBackground.setImageResource(R.drawable.bg_dpad);
         views = this.binding;
         if (views != null) {
            // The five buttons of the included d-pad layout come first, and onClick() tests them
            // in the same order.
            views.includedLayout.upButton.setOnClickListener(this);
            views = this.binding;
            if (views != null) {
               views.includedLayout.rightButton.setOnClickListener(this);
               views = this.binding;
               if (views != null) {
                  views.includedLayout.downButton.setOnClickListener(this);
                  views = this.binding;
                  if (views != null) {
                     views.includedLayout.leftButton.setOnClickListener(this);
                     views = this.binding;
                     if (views != null) {
                        views.includedLayout.okButton.setOnClickListener(this);
                        views = this.binding;
                        if (views != null) {
                           // These are the four colour buttons. Every view registered here needs a
                           // matching branch in onClick(), or its clicks do nothing.
                           views.ivRed.setOnClickListener(this);
                           views = this.binding;
                           if (views != null) {
                              views.ivGreen.setOnClickListener(this);
                              views = this.binding;
                              if (views != null) {
                                 views.ivYellow.setOnClickListener(this);
                                 views = this.binding;
                                 if (views != null) {
                                    views.ivBlue.setOnClickListener(this);
                                 } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }
                              } else {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }
                           } else {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                           }
                        } else {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                           throw null;
                        }
                     } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                  } else {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }

   /**
    * Counts the key press, may show the dialog, then sends one Click command for the given key
    * code over the current socket. The key is placed into the JSON text unescaped, so it must hold
    * no quote or backslash; the fixed codes from onClick(), such as KEY_UP, meet this.
    */
   public final void sendRemoteKey(String key) {
      // adLoadCount is static in AdsHelper and TouchpadFragment.sendRemoteKey() also raises it, so
      // presses on both pages add up.
      int count = AdsHelper.adLoadCount;
      AdsHelper.adLoadCount = count + 1;
      // Fires only on the call that lifts the counter to exactly 6. A value of 5 before the call
      // becomes 6 and shows the dialog, while the next call gives 7 and skips it. Setting adsReady
      // also blocks the dialog if the counter reaches 6 again while the flag stays true.
      if (AdsHelper.adLoadCount == 6 && !AdsHelper.adsReady) {
         AdsHelper.adsReady = true;
         AppOpenManager.getInstance().disableAppResumeWithActivity(MainActivity.class);
         // requireActivity() throws IllegalStateException if the fragment is not attached at this
         // point.
         DialogBuilder builder = new DialogBuilder(this.requireActivity());
         builder.threshold = 0;
         builder.title = this.getString(R.string.app_name);
         builder.iconRes = R.drawable.dialog_base_layout;
         builder.feedbackEmail = "support@mail.example";
         this.requireActivity().getColor(R.color.rateus_bg_un_enable);
         builder.accentColor = this.requireActivity().getColor(R.color.rateus_bg_un_enable);
         builder.titleVisible = true;
         builder.fullScreen = false;
         // The rating and later listeners are ComponentDispatcher instances with different
         // arguments. TouchpadFragment passes 13 for the rating listener where this passes 10, and
         // both pass 11 for later.
         builder.ratingListener = new ComponentDispatcher(10);
         builder.laterText = "Maybe Later";
         builder.laterVisible = true;
         builder.laterListener = new ComponentDispatcher(11);
         // The dialog is shown before the key is sent below, so the command still goes out on this
         // same press.
         builder.build().show();
      }

      // Callers reach this only after the connection reported hasState(RemoteSocket.OPEN) true, so the connection is
      // expected to be set here.
      RemoteSocket connection = RemoteConnection.current;
      // checkNotNull throws NullPointerException when no connection is set, so nothing is sent
      // then.
      Intrinsics.checkNotNull(connection);
      // With key KEY_UP the DataOfCmd field reads "KEY_UP". Every other field stays fixed: Cmd
      // Click, Option false, TypeOfRemote SendRemoteKey.
      connection.send("{\"method\": \"ms.remote.control\",\"params\": {\"Cmd\": \"Click\",\"DataOfCmd\": \"" + key + "\",\"Option\": \"false\",\"TypeOfRemote\": \"SendRemoteKey\"}}");
   }

   /**
    * The connection check comes first, so a click while disconnected only opens WifiActivity and
    * never counts toward the dialog in sendRemoteKey().
    */
   @Override
   public final void onClick(View v) {
      RemoteSocket connection = RemoteConnection.current;
      // True when there is no connection or it does not report RemoteSocket.OPEN. A null
      // connection gives true without calling hasState().
      if (connection != null ? !connection.hasState(RemoteSocket.OPEN) : true) {
         // A new WifiActivity is started on every such click, and the pressed key is not sent.
         Intent intent = new Intent(this.requireContext(), WifiActivity.class);
         this.requireActivity().startActivity(intent);
      } else {
         DpadIncludeBinding views = this.binding;
         if (views != null) {
            // Views are compared in registration order and the first match wins. Each branch logs
            // its event before sending, so the event is logged even if the send then throws.
            if (Intrinsics.areEqual(v, views.includedLayout.upButton)) {
               MutableLiveData adState = AdsHelper.adStateLock;
               AdsHelper.logEvent(this.requireContext(), "remote_CONTROL_UP");
               this.sendRemoteKey("KEY_UP");
            } else {
               views = this.binding;
               if (views != null) {
                  if (Intrinsics.areEqual(v, views.includedLayout.rightButton)) {
                     MutableLiveData adState = AdsHelper.adStateLock;
                     AdsHelper.logEvent(this.requireContext(), "remote_CONTROL_RIGHT");
                     this.sendRemoteKey("KEY_RIGHT");
                  } else {
                     views = this.binding;
                     if (views != null) {
                        if (Intrinsics.areEqual(v, views.includedLayout.downButton)) {
                           MutableLiveData adState = AdsHelper.adStateLock;
                           AdsHelper.logEvent(this.requireContext(), "remote_CONTROL_DOWN");
                           this.sendRemoteKey("KEY_DOWN");
                        } else {
                           views = this.binding;
                           if (views != null) {
                              if (Intrinsics.areEqual(v, views.includedLayout.leftButton)) {
                                 MutableLiveData adState = AdsHelper.adStateLock;
                                 AdsHelper.logEvent(this.requireContext(), "remote_CONTROL_LEFT");
                                 this.sendRemoteKey("KEY_LEFT");
                              } else {
                                 views = this.binding;
                                 if (views != null) {
                                    if (Intrinsics.areEqual(v, views.includedLayout.okButton)) {
                                       MutableLiveData adState = AdsHelper.adStateLock;
                                       AdsHelper.logEvent(this.requireContext(), "remote_CONTROL_OK");
                                       // The OK button sends KEY_ENTER, while the other d-pad keys
                                       // use their direction name.
                                       this.sendRemoteKey("KEY_ENTER");
                                    } else {
                                       views = this.binding;
                                       if (views != null) {
                                          // ivRed to ivBlue map in order to the red, green,
                                          // yellow and blue keys. Their logged events are named A
                                          // to D.
                                          if (Intrinsics.areEqual(v, views.ivRed)) {
                                             MutableLiveData adState = AdsHelper.adStateLock;
                                             AdsHelper.logEvent(this.requireContext(), "remote_A");
                                             this.sendRemoteKey("KEY_RED");
                                          } else {
                                             views = this.binding;
                                             if (views != null) {
                                                if (Intrinsics.areEqual(v, views.ivGreen)) {
                                                   MutableLiveData adState = AdsHelper.adStateLock;
                                                   AdsHelper.logEvent(this.requireContext(), "remote_B");
                                                   this.sendRemoteKey("KEY_GREEN");
                                                } else {
                                                   views = this.binding;
                                                   if (views != null) {
                                                      if (Intrinsics.areEqual(v, views.ivYellow)) {
                                                         MutableLiveData adState = AdsHelper.adStateLock;
                                                         AdsHelper.logEvent(this.requireContext(), "remote_C");
                                                         this.sendRemoteKey("KEY_YELLOW");
                                                      } else {
                                                         views = this.binding;
                                                         if (views != null) {
                                                            // A view that matches none of the nine falls through
                                                            // with no log and no send.
                                                            if (Intrinsics.areEqual(v, views.ivBlue)) {
                                                               MutableLiveData adState = AdsHelper.adStateLock;
                                                               AdsHelper.logEvent(this.requireContext(), "remote_D");
                                                               this.sendRemoteKey("KEY_BLUE");
                                                            }
                                                         } else {
                                                            // As in the branches above, an unset binding throws
                                                            // here before this view is compared.
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                         }
                                                      }
                                                   } else {
                                                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                      throw null;
                                                   }
                                                }
                                             } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                             }
                                          }
                                       } else {
                                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                                          throw null;
                                       }
                                    }
                                 } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }
                              }
                           } else {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                           }
                        }
                     } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                  }
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
            }
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
      }

   }
}
