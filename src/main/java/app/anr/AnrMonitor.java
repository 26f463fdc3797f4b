/*
 * Scans the processes that the ActivityManager reports in an error state and keeps those that are
 * not responding and run under this app's uid. For each one it records the main thread's stack as
 * a JSON array of frame strings. A stack equal to the one in the shared static lastReportedStack
 * is skipped. Otherwise, if u2.a_2.p accepts the main thread, the stack is stored and passed with
 * the process's shortMsg to d_2.a, and b() is called on the result. Any Throwable goes to s2.a_2.a
 * and is not rethrown.
 */
package app.anr;

import android.app.ActivityManager;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;

import q6.d_2;

public abstract class AnrMonitor {

    public static final ScheduledExecutorService scheduler =
            Executors.newSingleThreadScheduledExecutor();

    public static String lastReportedStack = "";
    public static final J2.a_2 stackLock = new J2.a_2(18);

    /**
     * Read once when the class loads, so processes of other apps are filtered out by comparing
     * uids.
     */
    public static final int appUid = android.os.Process.myUid();

    public static final void reportAnrFromProcesses(ActivityManager activityManager) {
        if (s2.a_2.b(AnrMonitor.class)) return;
        try {
            List<ActivityManager.ProcessErrorStateInfo> errorStateList =
                    activityManager.getProcessesInErrorState();
            // getProcessesInErrorState returns null when no process is in error, so there is
            // nothing to do in that case.
            if (errorStateList != null) {
                for (ActivityManager.ProcessErrorStateInfo errorStateInfo : errorStateList) {
                    if (errorStateInfo.condition != 2) // NOT_RESPONDING
                        continue;
                    if (errorStateInfo.uid != appUid)
                        continue;

                    String stack;
                    Thread mainThread = Looper.getMainLooper().getThread();
                    Intrinsics.checkNotNullExpressionValue(mainThread, "getMainLooper().thread");

                    StackTraceElement[] stackTrace = mainThread.getStackTrace();
                    JSONArray stackArray = new JSONArray();
                    Intrinsics.checkNotNullExpressionValue(stackTrace, "stackTrace");
                    for (StackTraceElement element : stackTrace) {
                        stackArray.put(element.toString());
                    }
                    stack = stackArray.toString();
                    // While the main thread stays stuck on the same frames, repeated calls produce
                    // the same string and report it only once.
                    if (!Intrinsics.areEqual(stack, lastReportedStack)) {
                        if (u2.a_2.p(mainThread)) {
                            // The stack is stored only after the check passes, so a rejected stack
                            // can still be reported on a later call.
                            lastReportedStack = stack;
                            d_2.a(errorStateInfo.shortMsg, stack).b();
                        }
                    }
                }
            }
        } catch (Throwable e) {
            s2.a_2.a(AnrMonitor.class, e);
        }
    }
}
