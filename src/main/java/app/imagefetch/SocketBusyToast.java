package app.imagefetch;

import D7.v_2;

import android.app.Activity;
import android.widget.Toast;

import com.facebook.appevents.o_2;

import j7.j;

import t7.p_2;

/**
 * Coroutine body that tells the user the socket is taken by another app.
 */
public final class SocketBusyToast extends n7.h_2 implements p_2 {
    public final Activity activity;

    public SocketBusyToast(Activity activity, l7.f_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        // Builds a fresh instance for this call, then runs its body.
        return ((SocketBusyToast) i((v_2) obj, (l7.f_2) obj2)).l(j.a);
    }

    /**
     * Each run gets a new instance bound to the same activity.
     */
    @Override
    public final l7.f_2 i(Object obj, l7.f_2 continuation) {
        return new SocketBusyToast(this.activity, continuation);
    }

    @Override
    public final Object l(Object obj) {
        o_2.m(obj);


        Activity $this$toast = this.activity;
        u7.h_2.e($this$toast, "<this>");
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText($this$toast, "Socket is in used by another application. Please try again later!", 1).show();


        return j.a;
    }
}
