/*
 * Runs after a completed purchase on the IAPActivityOut screen. It saves KEY_BOUGHT as true in the
 * app's private preferences, initialises ads with false, and starts AfterMainActivity as a fresh
 * task without a tab extra. IapOutRestoreCheck later reads the same flag to decide whether a
 * restore succeeds.
 */
package app.billing;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import app.ads.AdHelper;
import com.zalretec.control.remote.tv.universal.iap.IAPActivityOut;
import com.zalretec.control.remote.tv.universal.view.activities.AfterMainActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class IapOutPurchaseSuccess extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IAPActivityOut activity;

    public IapOutPurchaseSuccess(IAPActivityOut iAPActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = iAPActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IapOutPurchaseSuccess) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new IapOutPurchaseSuccess(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        IAPActivityOut iAPActivity = this.activity;
        // The flag is cleared before the toast, so a second success callback on this activity
        // skips the confirmation.
        if (iAPActivity.firstLaunch) {
            iAPActivity.firstLaunch = false;
            Toast.makeText(iAPActivity, iAPActivity.getString(2131820961), 0).show();
        }
        BillingHelper.connecting = true;
        String packageName = iAPActivity.getPackageName();
        Context mContext = iAPActivity;
        // Opens the preferences file named after the package with mode 0, which is private mode.
        SharedPreferences.Editor edit = mContext.getSharedPreferences(packageName, 0).edit();
        edit.putBoolean("KEY_BOUGHT", true);
        // apply() commits to memory immediately and to disk in the background, so later reads in
        // the same process see true right away.
        edit.apply();
        AdHelper.initializeAds(mContext, false);
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        mContext.startActivity(new Intent(mContext, AfterMainActivity.class).addFlags(268468224));
        return Unit.INSTANCE;
    }
}
