package app.billing;

import D7.v_2;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import app.ads.AdHelper;
import com.zalretec.control.remote.tv.universal.iap.IAPActivityIn;
import com.zalretec.control.remote.tv.universal.view.activities.MainActivity;

/**
 * Sends a user who has already bought on to the main screen. The decision rests only on the stored
 * KEY_BOUGHT flag.
 */
public final class IapInRestoreCheck extends n7.h_2 implements t7.p_2 {
    public final IAPActivityIn activity;

    public IapInRestoreCheck(IAPActivityIn iAPActivity, l7.f_2 continuation) {
        super(2, continuation);
        this.activity = iAPActivity;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        return ((IapInRestoreCheck) i((v_2) obj, (l7.f_2) obj2)).l(j7.j.a);
    }

    @Override
    public final l7.f_2 i(Object obj, l7.f_2 continuation) {
        return new IapInRestoreCheck(this.activity, continuation);
    }

    @Override
    public final Object l(Object obj) {
        com.facebook.appevents.o_2.m(obj);
        IAPActivityIn iAPActivity = this.activity;
        Context mContext = iAPActivity;
        u7.h_2.e(mContext, "mContext");
        // This reads the package-named preference file, the same file that IapInPurchaseSuccess
        // writes the flag to.
        if (mContext.getSharedPreferences(mContext.getPackageName(), 0).getBoolean("KEY_BOUGHT", false)) {
            AdHelper.initializeAds(mContext, false);
            Intent intent = new Intent(mContext, MainActivity.class);
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
            intent.setFlags(268468224);
            intent.putExtra("KEY_CHECK_TAB", 1);
            mContext.startActivity(intent);
        } else {
            // Without the flag the user stays here and sees only a toast.
            Toast.makeText(mContext, mContext.getString(2131820960), 0).show();
        }
        return j7.j.a;
    }
}
