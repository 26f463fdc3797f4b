/*
 * Lists the TV's installed apps and then loads their icons over the shared RemoteConnection
 * socket. onCreate builds the collections and, if the socket is open, shows a loading dialog.
 * onViewCreated sends the app-list request, makes this fragment the socket listener and attaches a
 * 3-column adapter. onTextMessage turns the reply into a deduplicated app list, fills iconQueue
 * and the adapter, then starts the icon chain with loadIcon. From there AppIconListener takes over
 * one reply at a time. onResume switches between the grid and the not-connected panel, and
 * onDestroy detaches whichever listener of this fragment's chain is still installed.
 */
package app.devices;

import com.zalretec.control.remote.tv.universal.R;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.appslist.AppListAdapter;
import app.ads2.AdsHelper;
import app.binding.ButtonListBinding;
import repository.AppRepository;
import socket.AppSocketListener;
import app.remote.RemoteSocket;
import app.remote.RemoteConnection;
import app.task.EventDispatcher;
import com.google.gson.GsonBuilder;
import app.utils.ViewUtils;
import runnables.IconsLoadedRunnable;

import com.zalretec.control.remote.tv.universal.cast.model.App;
import com.zalretec.control.remote.tv.universal.cast.model.AppSamSung;
import com.zalretec.control.remote.tv.universal.cast.model.Data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * Apps tab. When hasState(RemoteSocket.OPEN) holds, it asks the TV for its installed apps and shows them in a
 * 3-column grid. It then fetches their icons one request at a time.
 */
public final class AppListFragment extends Fragment implements AppSocketListener {
    public ButtonListBinding binding;
    public FragmentActivity activity;
    /**
     * Registered in the constructor because AndroidX requires registerForActivityResult to be
     * called before the fragment is created. Results go to EventDispatcher(19, this).
     */
    public final ActivityResultLauncher resultLauncher;
    /**
     * Null whenever the socket was not open in onCreate, which is why every dismiss site checks it
     * first.
     */
    public ProgressDialog loadingDialog;
    /**
     * Apps still waiting for an icon request. This fragment takes the first one, and
     * AppIconListener takes one more for each reply.
     */
    public LinkedList iconQueue;
    /**
     * Icon data keyed by icon path, filled by AppIconListener.
     */
    public HashMap iconCache;
    /**
     * Icon data in arrival order. It is cleared whenever a new app list arrives.
     */
    public ArrayList listIcon;
    /**
     * The deduplicated apps from the latest reply, copied into the adapter.
     */
    public ArrayList appList;
    /**
     * Created only when activity is non-null in onViewCreated. While it is null, onTextMessage
     * skips the adapter update.
     */
    public AppListAdapter adapter;

    public AppListFragment() {
        ActivityResultLauncher launcher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new EventDispatcher(19, this));
        this.resultLauncher = launcher;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast requires the host to be a FragmentActivity; any other context throws
        // ClassCastException.
        this.activity = (FragmentActivity) context;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The collections are created here, before the view or any socket reply. onTextMessage and
        // AppIconListener throw if iconQueue or listIcon is still null.
        this.iconQueue = new LinkedList();
        this.listIcon = new ArrayList();
        this.iconCache = new HashMap();
        this.appList = new ArrayList();
        RemoteSocket remoteSocket = RemoteConnection.current;
        // The loading dialog is shown only under the same hasState(RemoteSocket.OPEN) check and cannot be
        // cancelled by the user. It is closed in onPause or when memory or the activity is missing.
        if (remoteSocket != null ? remoteSocket.hasState(RemoteSocket.OPEN) : false) {
            this.loadingDialog = new ProgressDialog(getContext());
            this.loadingDialog.setMessage("Loading...");
            Dialog dialog2 = this.loadingDialog;
            if (dialog2 != null) {
                dialog2.setCancelable(false);
            }
            Dialog dialog3 = this.loadingDialog;
            if (dialog3 != null) {
                dialog3.show();
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflater = getLayoutInflater();
        int sdkInt = ButtonListBinding.SDK_INT;
        DataBinderMapper mapper = DataBindingUtil.sMapper;
        // Inflates fragment_channel with no parent and without attaching, and returns the root to
        // the framework.
        ButtonListBinding buttonListBinding = (ButtonListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_channel, null, false, null);
        this.binding = buttonListBinding;
        if (buttonListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Only the image is set here. Whether the not-connected panel is visible is decided in
        // onResume.
        buttonListBinding.notConnectedImage.setImageResource(R.drawable.img_not_connected);
        ButtonListBinding buttonListBinding2 = this.binding;
        if (buttonListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = buttonListBinding2.mRoot;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDetach() {
        super.onDetach();
        // With activity null, onTextMessage and AppIconListener close the dialog instead of
        // handling the reply.
        this.activity = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
        // The shared connection stops handing its messages to this fragment, or to the icon
        // listener of its chain, once the fragment is gone.
        RemoteSocket remoteSocket = RemoteConnection.current;
        if (remoteSocket != null) {
            AppSocketListener listener = remoteSocket.listener;
            // A listener set by any other screen is left in place; only this fragment or an
            // AppIconListener pointing at it is removed.
            if (listener == this || (listener instanceof AppIconListener && ((AppIconListener) listener).fragment == this)) {
                remoteSocket.setListener(null);
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        super.onPause();
        // Only the dialog is closed. The socket listener stays until onDestroy, so icon replies
        // can still be handled while paused.
        Dialog dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        RemoteSocket remoteSocket = RemoteConnection.current;
        // The state is re-checked on every onResume call. The app grid shows when hasState(RemoteSocket.OPEN) holds;
        // otherwise the not-connected panel replaces it.
        if (remoteSocket != null ? remoteSocket.hasState(RemoteSocket.OPEN) : false) {
            ButtonListBinding buttonListBinding = this.binding;
            if (buttonListBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView = buttonListBinding.rvApps;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "rvApps");
            ViewUtils.show(recyclerView);
            ButtonListBinding buttonListBinding2 = this.binding;
            if (buttonListBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LinearLayout lnNotConnected = buttonListBinding2.lnNotConnected;
            Intrinsics.checkNotNullExpressionValue(lnNotConnected, "lnNotConnected");
            ViewUtils.hide(lnNotConnected);
            return;
        }
        ButtonListBinding buttonListBinding = this.binding;
        if (buttonListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = buttonListBinding.rvApps;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvApps");
        ViewUtils.hide(recyclerView);
        ButtonListBinding buttonListBinding2 = this.binding;
        if (buttonListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout lnNotConnected = buttonListBinding2.lnNotConnected;
        Intrinsics.checkNotNullExpressionValue(lnNotConnected, "lnNotConnected");
        ViewUtils.show(lnNotConnected);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentActivity context = this.activity;
        if (context != null) {
            AdsHelper.logEvent(context, "tab_channel");
        }
        RemoteSocket remoteSocket = RemoteConnection.current;
        // The app request and listener install happen only when the socket is open. Otherwise the
        // grid and adapter are still set up but stay empty.
        if (remoteSocket != null ? remoteSocket.hasState(RemoteSocket.OPEN) : false) {
            RemoteSocket remoteSocket2 = RemoteConnection.current;
            if (remoteSocket2 != null) {
                // Asks the TV for its installed apps. The reply reaches onTextMessage because this
                // fragment is added as a listener just below.
                remoteSocket2.send("{\"method\": \"ms.channel.emit\", \"params\": { \"data\": \"\", \"event\": \"ed.installedApp.get\", \"to\": \"host\" }} ");
            }
            RemoteSocket remoteSocket3 = RemoteConnection.current;
            // RemoteConnection.current is read again here and asserted non-null. If it became null after the check
            // above, this throws.
            Intrinsics.checkNotNull(remoteSocket3);
            remoteSocket3.setListener(this);
        }
        ButtonListBinding buttonListBinding = this.binding;
        if (buttonListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        buttonListBinding.button.setOnClickListener(new com.zalretec.control.remote.tv.universal.utils.AppClickListener(12, this));
        FragmentActivity activity = this.activity;
        if (activity != null) {
            // The adapter is built only with a live activity, so onTextMessage's adapter update
            // needs this step to have run.
            this.adapter = new AppListAdapter(activity, new AppRepository(this, 12, activity));
            ButtonListBinding buttonListBinding2 = this.binding;
            if (buttonListBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Three columns: 7 apps fill rows of 3, 3 and 1.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
            buttonListBinding2.rvApps.setLayoutManager(gridLayoutManager);
            ButtonListBinding buttonListBinding3 = this.binding;
            if (buttonListBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            buttonListBinding3.rvApps.setAdapter(this.adapter);
        }
    }

    @Override // socket.AppSocketListener
    public final void onHandleCallbackError() {
    }

    @Override // socket.AppSocketListener
    public final void onConnectionOpened() {
    }

    @Override // socket.AppSocketListener
    public final void onConnectionClosed() {
    }

    @Override // socket.AppSocketListener
    public final void onError() {
    }

    @Override // socket.AppSocketListener
    public final void onTextMessageError() {
    }

    @Override // socket.AppSocketListener
    public final void onUnexpectedError() {
    }

    /**
     * Sends one icon request for app and installs a new AppIconListener, so the reply goes to that
     * listener rather than to this fragment. It is called for the first queued app by
     * onTextMessage and for each later app by AppIconListener.
     */
    public final void loadIcon(App app) {
        String icon = app.getIcon();
        // The path is inserted into the JSON text as it is: an icon "/a/b.png" becomes "iconPath":
        // "/a/b.png".
        Intrinsics.checkNotNullExpressionValue(icon, "getIcon(...)");
        AppIconListener appIconListener = new AppIconListener(this);
        RemoteSocket remoteSocket = RemoteConnection.current;
        if (remoteSocket != null) {
            remoteSocket.send("{\"method\": \"ms.channel.emit\", \"params\": { \"data\":{ \"iconPath\": \"" + icon + "\" } , \"event\": \"ed.apps.icon\", \"to\": \"host\" }} ");
        }
        RemoteSocket remoteSocket2 = RemoteConnection.current;
        // If RemoteConnection.current is null, the send above is skipped and this assertion throws
        // NullPointerException.
        Intrinsics.checkNotNull(remoteSocket2);
        remoteSocket2.setListener(appIconListener);
    }

    @Override // socket.AppSocketListener
    public final void onMessageError() {
    }

    @Override // socket.AppSocketListener
    public final void onMessageDecompressionError() {
    }

    @Override // socket.AppSocketListener
    public final void onFrameError() {
    }

    @Override // socket.AppSocketListener
    public final void onSendError() {
    }

    @Override // socket.AppSocketListener
    public final void onTextMessage(String text) {
        // Parsing happens before the try, so malformed JSON, or a null result such as Gson gives
        // for null or empty text, throws out of this method instead of reaching the catch.
        Object parsed = new GsonBuilder().create().fromJson(text, AppSamSung.class);
        Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
        AppSamSung appSamSung = (AppSamSung) parsed;
        // Keyed by app name, so apps that share a name collapse to the last one in the reply. For
        // example, apps A, B and C where C has A's name give two entries: B and C.
        HashMap byName = new HashMap<>();
        try {
            FragmentActivity context = this.activity;
            if (context != null) {
                // With 500000 or less available memory, the list is not built and the dialog is
                // closed, as in AppIconListener.
                if (AdsHelper.getAvailableMemory(context) > 500000L) {
                    Data data = appSamSung.getData();
                    if (data != null) {
                        List<App> apps = data.getData();
                        if (apps != null) {
                            // A new reply replaces the apps and icons of an earlier one (sent again
                            // when the view is created again), so nothing is listed twice.
                            this.iconQueue.clear();
                            this.listIcon.clear();
                            this.appList.clear();
                            for (App app : apps) {
                                byName.put(app.getName(), app);
                            }
                            // HashMap iteration order, not reply order, sets both the order of
                            // icon requests and the order of the grid.
                            for (Map.Entry entry : (Set<Map.Entry>) byName.entrySet()) {
                                LinkedList iconQueue = this.iconQueue;
                                if (iconQueue == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("iconQueue");
                                    throw null;
                                }
                                iconQueue.add(entry.getValue());
                                ArrayList appList = this.appList;
                                if (appList != null) {
                                    appList.add(entry.getValue());
                                }
                            }
                            ArrayList appList = this.appList;
                            if (appList != null) {
                                AppListAdapter appListAdapter = this.adapter;
                                if (appListAdapter != null) {
                                    // The adapter's own list is emptied and refilled in place
                                    // rather than replaced with a new list.
                                    ArrayList adapterApps = (ArrayList) appListAdapter.apps;
                                    adapterApps.clear();
                                    adapterApps.addAll(appList);
                                }
                            }
                            LinkedList iconQueue = this.iconQueue;
                            if (iconQueue == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("iconQueue");
                                throw null;
                            }
                            // Only the first icon is requested here. Each reply's listener then
                            // requests the next one, so exactly one request is pending at a time.
                            App next = (App) iconQueue.poll();
                            if (next != null) {
                                loadIcon(next);
                            } else {
                                // No app to fetch an icon for: the chain's end step shows the
                                // empty grid and closes the loading dialog.
                                requireActivity().runOnUiThread(new IconsLoadedRunnable(12, this));
                            }
                        } else {
                            // A reply with no app list just closes the loading dialog; nothing is
                            // queued and the icon chain never starts.
                            Dialog dialog = this.loadingDialog;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    } else {
                        // Same outcome when the reply has no data object.
                        Dialog dialog = this.loadingDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                } else {
                    // Low memory skips the list, as above.
                    Dialog dialog = this.loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            } else {
                // A detached fragment skips the list too.
                Dialog dialog = this.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        } catch (Exception e) {
            // Errors inside the try are only printed. On this path the loading dialog is not
            // dismissed.
            e.printStackTrace();
        }
    }
}
