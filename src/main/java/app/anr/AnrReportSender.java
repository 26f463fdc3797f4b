/*
 * Reads the files in the directory given by u2.a_2.l, filtered by h_2(6), and turns each into a
 * record with d_2.m. It keeps the records whose a() is true and sorts them with i_2(6). It then
 * sends at most five of them as one JSON array under "anr_reports". The callback, LogSendCallback
 * of type 0, holds the whole sorted list, not only the five that are sent.
 */
package app.anr;

import K4.h_2;
import K4.i_2;

import com.facebook.internal.F_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;

import q6.d_2;

public abstract class AnrReportSender {

    public static final AtomicBoolean isSending = new AtomicBoolean(false);

    public static final void sendAnrReports() {
        if (s2.a_2.b(AnrReportSender.class)) return;
        try {
            if (F_2.z())
                return;

            File reportDir = u2.a_2.l();
            File[] files;
            // A missing directory and a null from listFiles both become an empty array, so the
            // later steps run over zero files instead of failing.
            if (reportDir == null) {
                files = new File[0];
            } else {
                File[] listed = reportDir.listFiles(new h_2(6));
                files = listed != null ? listed : new File[0];
            }
            ArrayList reports = new ArrayList(files.length);
            int count = files.length;
            for (int index = 0; index < count; index++) {
                File file = files[index];
                reports.add(d_2.m(file));
            }
            ArrayList logRequests = new ArrayList();
            Iterator iterator = reports.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                p2.c_2 logRequest = (p2.c_2) next;
                if (logRequest.a()) {
                    logRequests.add(next);
                }
            }

            List sortedReports = k7.i_2.R(logRequests, new i_2(6));
            JSONArray reportArray = new JSONArray();

            // Send at most the first five reports
            y7.b indices = (y7.b) x4.b.l(0, Math.min(sortedReports.size(), 5)).iterator();
            // With eight kept reports, the indices run from 0 to 4. With three, they run from 0 to
            // 2.
            while (indices.c) {
                int nextInt = indices.a();
                reportArray.put(sortedReports.get(nextInt));
            }

            u2.a_2.w("anr_reports", reportArray, new LogSendCallback(0, sortedReports));
        } catch (Throwable e) {
            s2.a_2.a(AnrReportSender.class, e);
        }
    }
}
