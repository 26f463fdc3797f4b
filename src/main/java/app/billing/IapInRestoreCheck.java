/*
 * Handles a restore request on the IAPActivityIn screen by reading only the locally stored
 * KEY_BOUGHT flag; it does not query billing. When the flag is true, it initialises ads with false
 * and restarts at MainActivity on tab 1 as a new task. Otherwise it shows a short toast and the
 * user stays on the purchase screen.
 */
package app.billing;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import app.ads.AdHelper;
import com.zalretec.control.remote.tv.universal.iap.IAPActivityIn;
import com.zalretec.control.remote.tv.universal.view.activities.MainActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class IapInRestoreCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IAPActivityIn activity;

    public IapInRestoreCheck(IAPActivityIn iAPActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = iAPActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IapInRestoreCheck) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new IapInRestoreCheck(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        IAPActivityIn iAPActivity = this.activity;
        Context mContext = iAPActivity;
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        // Reads the private preferences file named after the package. A missing key reads as
        // false, so a device that never recorded a purchase gets the toast branch.
        if (mContext.getSharedPreferences(mContext.getPackageName(), 0).getBoolean("KEY_BOUGHT", false)) {
            AdHelper.initializeAds(mContext, false);
            Intent intent = new Intent(mContext, MainActivity.class);
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
            intent.setFlags(268468224);
            intent.putExtra("KEY_CHECK_TAB", 1);
            mContext.startActivity(intent);
        } else {
            Toast.makeText(mContext, mContext.getString(2131820960), 0).show();
        }
        return Unit.INSTANCE;
    }
}
