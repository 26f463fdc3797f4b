/*
 * Runs when a throttled tap lands on an app icon in mode 0. It takes the Icon at the captured
 * position and scans the fragment's appList for every App whose icon path equals that Icon's path.
 * For each match it sends a launch request over the shared current RemoteSocket. It reads
 * adapter.source as an AppRepository, so only a mode-0 AppListAdapter may create it, and it always
 * returns Unit.
 */
package app.appslist;

import androidx.fragment.app.FragmentActivity;

import app.devices.AppListFragment;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.remote.RemoteSocket;
import app.remote.RemoteConnection;
import repository.AppRepository;
import text.StringFormatter;

import com.zalretec.control.remote.tv.universal.cast.model.App;
import com.zalretec.control.remote.tv.universal.cast.model.Icon;

import java.util.ArrayList;
import java.util.Iterator;

public final class IconLaunchCallback implements Function1 {
    public final AppListAdapter adapter;
    public final int position;

    public IconLaunchCallback(AppListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public Object invoke(Object value) {
        // The argument is the click event's Unit, and it carries no data.
        Unit unit = (Unit) value;
        AppListAdapter appListAdapter = this.adapter;
        AppRepository appRepository = (AppRepository) appListAdapter.source;
        // The position is the one captured at bind time. If items has shrunk since then, get
        // throws IndexOutOfBoundsException.
        Object item = appListAdapter.items.get(this.position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        Icon icon = (Icon) item;
        appRepository.getClass();
        // The repository's fragment must be an AppListFragment. When its appList is null, no
        // request is sent.
        ArrayList<App> appList = ((AppListFragment) appRepository.fragment).appList;
        if (appList != null) {
            Iterator<App> it = appList.iterator();
            Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
            while (it.hasNext()) {
                Object next = it.next();
                Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                App app = (App) next;
                // Every matching App gets its own send, because the loop does not stop at the
                // first match.
                if (Intrinsics.areEqual(app.getIcon(), icon.getIconPath())) {
                    String appId = app.getAppId();
                    Intrinsics.checkNotNullExpressionValue(appId, "getAppId(...)");
                    Number appType = app.getAppType();
                    Intrinsics.checkNotNullExpressionValue(appType, "getAppType(...)");
                    int type = appType.intValue();
                    FragmentActivity context = (FragmentActivity) appRepository.context;
                    Intrinsics.checkNotNullParameter(context, "context");
                    // An app type of 2 is sent as DEEP_LINK, and any other value, for example 0 or
                    // 4, as NATIVE_LAUNCH.
                    String actionType = type == 2 ? "DEEP_LINK" : "NATIVE_LAUNCH";
                    // When this shared RemoteSocket is null, the request is dropped without an
                    // error.
                    RemoteSocket remoteSocket = RemoteConnection.current;
                    // Ask the TV to launch the app whose icon was tapped
                    if (remoteSocket != null) {
                        // Builds a JSON ms.channel.emit message for event ed.apps.launch addressed
                        // to the host, with action_type and appId filled in.
                        remoteSocket.send(StringFormatter.concat("{\"method\": \"ms.channel.emit\", \"params\": { \"data\": { \"action_type\" : \"", actionType, "\", \"appId\": \"", appId, "\" }, \"event\": \"ed.apps.launch\", \"to\": \"host\" }}"));
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
