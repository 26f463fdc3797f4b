/*
 * Lists the running processes that share this app's Linux uid as ProcessInfo records.
 * getSameUidProcesses reads the process list from ActivityManager and keeps the entries whose uid
 * matches the app's. It maps each one to its pid, importance and name, plus a flag that is true
 * when that name equals the application's processName.
 */
package app.process;

import android.app.ActivityManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.prefs.PreferenceKey;
import app.ui2.CollectionSizes;
import app.ui2.IapState;
import app.ui2.Iterables;

public abstract class ProcessUtils {

    public static final PreferenceKey sessionIdKey = new PreferenceKey("session_id");

    public static ArrayList getSameUidProcesses(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int uid = context.getApplicationInfo().uid;
        String appProcessName = context.getApplicationInfo().processName;
        // If the service is missing or is not an ActivityManager, or it gives no list, the code
        // falls back to IapState.empty instead of null.
        Object systemService = context.getSystemService("activity");
        ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager != null ? activityManager.getRunningAppProcesses() : null;
        ArrayList processes = Iterables.toArrayList((Iterable) (runningAppProcesses == null ? IapState.empty : runningAppProcesses));
        ArrayList sameUidProcesses = new ArrayList();
        for (Object process : processes) {
            // Membership is decided by uid, not package, so any process of another package sharing
            // this uid is included too.
            if (((ActivityManager.RunningAppProcessInfo) process).uid == uid) {
                sameUidProcesses.add(process);
            }
        }
        int capacity = CollectionSizes.capacityFor(sameUidProcesses);
        ArrayList result = new ArrayList(capacity);
        Iterator it = sameUidProcesses.iterator();
        while (it.hasNext()) {
            ActivityManager.RunningAppProcessInfo next = (ActivityManager.RunningAppProcessInfo) it.next();
            String processName = next.processName;
            // Throws if the system reports a process without a name.
            Intrinsics.checkNotNullExpressionValue(processName, "runningAppProcessInfo.processName");
            int pid = next.pid;
            int importance = next.importance;
            // Only an exact name match sets the flag. A process whose name adds a :sub suffix to
            // the app's process name gets false.
            boolean isAppProcess = Intrinsics.areEqual(next.processName, appProcessName);
            ProcessInfo processInfo = new ProcessInfo(pid, importance, processName, isAppProcess);
            result.add(processInfo);
        }
        return result;
    }
}
