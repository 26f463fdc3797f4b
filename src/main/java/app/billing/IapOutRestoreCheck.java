package app.billing;

import D7.v_2;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import app.ads.AdHelper;
import com.zalretec.control.remote.tv.universal.iap.IAPActivityOut;
import com.zalretec.control.remote.tv.universal.view.activities.AfterMainActivity;

/**
 * Sends a user who has already bought on to AfterMainActivity. The decision rests only on the
 * stored KEY_BOUGHT flag.
 */
public final class IapOutRestoreCheck extends n7.h_2 implements t7.p_2 {
    public final IAPActivityOut activity;

    public IapOutRestoreCheck(IAPActivityOut iAPActivity, l7.f_2 continuation) {
        super(2, continuation);
        this.activity = iAPActivity;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        return ((IapOutRestoreCheck) i((v_2) obj, (l7.f_2) obj2)).l(j7.j.a);
    }

    @Override
    public final l7.f_2 i(Object obj, l7.f_2 continuation) {
        return new IapOutRestoreCheck(this.activity, continuation);
    }

    @Override
    public final Object l(Object obj) {
        com.facebook.appevents.o_2.m(obj);
        IAPActivityOut iAPActivity = this.activity;
        Context mContext = iAPActivity;
        u7.h_2.e(mContext, "mContext");
        // This reads the package-named preference file that IapOutPurchaseSuccess writes to.
        if (mContext.getSharedPreferences(mContext.getPackageName(), 0).getBoolean("KEY_BOUGHT", false)) {
            AdHelper.initializeAds(mContext, false);
            // No tab extra is passed here, unlike the restore path on the other purchase screen.
            Intent intent = new Intent(mContext, AfterMainActivity.class);
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
            intent.setFlags(268468224);
            mContext.startActivity(intent);
        } else {
            // Without the flag the user stays here and sees only a toast.
            Toast.makeText(mContext, mContext.getString(2131820960), 0).show();
        }
        return j7.j.a;
    }
}
