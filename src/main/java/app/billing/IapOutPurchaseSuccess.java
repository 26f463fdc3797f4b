package app.billing;

import D7.v_2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import app.ads.AdHelper;
import com.zalretec.control.remote.tv.universal.iap.IAPActivityOut;
import com.zalretec.control.remote.tv.universal.view.activities.AfterMainActivity;

/**
 * Marks the purchase as made and restarts the task on AfterMainActivity, with no tab extra.
 */
public final class IapOutPurchaseSuccess extends n7.h_2 implements t7.p_2 {
    public final IAPActivityOut activity;

    public IapOutPurchaseSuccess(IAPActivityOut iAPActivity, l7.f_2 continuation) {
        super(2, continuation);
        this.activity = iAPActivity;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        return ((IapOutPurchaseSuccess) i((v_2) obj, (l7.f_2) obj2)).l(j7.j.a);
    }

    @Override
    public final l7.f_2 i(Object obj, l7.f_2 continuation) {
        return new IapOutPurchaseSuccess(this.activity, continuation);
    }

    @Override
    public final Object l(Object obj) {
        com.facebook.appevents.o_2.m(obj);
        IAPActivityOut iAPActivity = this.activity;
        // firstLaunch limits this toast to one showing per activity instance.
        if (iAPActivity.firstLaunch) {
            iAPActivity.firstLaunch = false;
            Toast.makeText(iAPActivity, iAPActivity.getString(2131820961), 0).show();
        }
        // This flag is set before the purchase flag is stored and the next screen opens.
        BillingHelper.connecting = true;
        String packageName = iAPActivity.getPackageName();
        Context mContext = iAPActivity;
        SharedPreferences.Editor edit = mContext.getSharedPreferences(packageName, 0).edit();
        edit.putBoolean("KEY_BOUGHT", true);
        // apply() updates the in-memory preferences at once and writes to disk later. So the next
        // screen can already read the flag.
        edit.apply();
        AdHelper.initializeAds(mContext, false);
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        mContext.startActivity(new Intent(mContext, AfterMainActivity.class).addFlags(268468224));
        return j7.j.a;
    }
}
