/*
 * Handles the answer to a log upload. When the response has no error in c and its JSON body d has
 * "success" set to true, it passes field a of each record in the list to u2.a_2.k. Type 0 wraps
 * this work in the s2.a_2 check and handler for AnrReportSender, and any other type does not. A
 * missing or non-boolean "success" throws JSONException, which is ignored, so nothing happens.
 */
package app.anr;

import com.facebook.C_2;
import com.facebook.w_2;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class LogSendCallback implements w_2 {

    public final int type;
    public final List logRequests;

    public LogSendCallback(int type, List logRequests) {
        this.type = type;
        this.logRequests = logRequests;
    }

    @Override
    public final void a(C_2 response) {
        switch (type) {
            case 0:
                List list = logRequests;
                if (s2.a_2.b(AnrReportSender.class)) return;
                try {
                    // Any error or a failed upload returns early, and then no record is passed on.
                    if (response.c != null) return;
                    JSONObject jsonObject = response.d;
                    if (jsonObject == null) return;
                    if (!jsonObject.getBoolean("success")) return;
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        p2.c_2 log = (p2.c_2) iterator.next();
                        u2.a_2.k(log.a);
                    }
                    return;
                } catch (JSONException ignored) {
                    return;
                } catch (Throwable th) {
                    s2.a_2.a(AnrReportSender.class, th);
                    return;
                }
            // Only JSONException is caught here, so any other Throwable reaches the caller.
            default:
                List list2 = logRequests;
                try {
                    if (response.c != null) return;
                    JSONObject jsonObject = response.d;
                    if (jsonObject == null) return;
                    if (!jsonObject.getBoolean("success")) return;
                    Iterator iterator = list2.iterator();
                    while (iterator.hasNext()) {
                        p2.c_2 log = (p2.c_2) iterator.next();
                        u2.a_2.k(log.a);
                    }
                    return;
                } catch (JSONException ignored) {
                    return;
                }
        }
    }
}
