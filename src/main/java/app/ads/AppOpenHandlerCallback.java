/*
 * Handler callback for an AppOpenManager that acts on no message. It reads msg.what and returns
 * false, so the Handler falls through to its own handleMessage.
 */
package app.ads;

import android.os.Handler;
import android.os.Message;

import com.dktlib.ironsourcelib.AppOpenManager;

public final class AppOpenHandlerCallback implements Handler.Callback {
    public final AppOpenManager appOpenManager;

    public AppOpenHandlerCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        this.appOpenManager.getClass();
        int what = msg.what;
        return false;
    }
}
