/*
 * Runnable that MainActivity runs to act on its action code. Code 0 starts IAPActivityIn directly,
 * and code 1 logs a connect-success event and swaps the connect icon to the done image. Any other
 * code resets the icon to the plain connect image. The icon branches change views, so they must
 * run on the main thread.
 */
package app.handlers;

import androidx.lifecycle.MutableLiveData;

import android.content.Intent;


import app.ads2.AdsHelper;

import com.zalretec.control.remote.tv.universal.R;
import com.zalretec.control.remote.tv.universal.iap.IAPActivityIn;
import com.zalretec.control.remote.tv.universal.view.activities.MainActivity;

public final class MainActivityRunnable implements Runnable {

    public final int action;
    public final MainActivity activity;

    public MainActivityRunnable(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MainActivity mainActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = MainActivity.DEFAULT_VALUE;
                // This uses startActivity rather than the activity's result launcher, so no result
                // comes back to MainActivity from this launch.
                mainActivity.startActivity(new Intent(mainActivity, (Class<?>) IAPActivityIn.class));
                break;
            case 1:
                int i2 = MainActivity.DEFAULT_VALUE;
                MutableLiveData adStateLock = AdsHelper.adStateLock;
                AdsHelper.logEvent(mainActivity, "connect_tv_success");
                mainActivity.getBinding().connectIcon.setImageResource(R.drawable.ic_main_connect_done);
                break;
            default:
                int i3 = MainActivity.DEFAULT_VALUE;
                mainActivity.getBinding().connectIcon.setImageResource(R.drawable.ic_main_connect);
                break;
        }
    }
}
