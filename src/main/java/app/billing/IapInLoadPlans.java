/*
 * Coroutine body that applies the outcome of a product query to the IAPActivityIn screen. On
 * success it replaces the activity's items list with the queried plans and, if that list is not
 * empty, launches IapInPlanTextUpdater on the activity's lifecycle scope to show the prices. On
 * any other response code the screen is left as it was.
 */
package app.billing;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.LifecycleOwnerKt;
import com.android.billingclient.api.BillingResult;

import com.zalretec.control.remote.tv.universal.iap.IAPActivityIn;

import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;

public final class IapInLoadPlans extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingResult result;
    public final IAPActivityIn activity;
    public final ArrayList plans;

    public IapInLoadPlans(BillingResult result, IAPActivityIn activity, ArrayList plans, Continuation continuation) {
        super(2, continuation);
        this.result = result;
        this.activity = activity;
        this.plans = plans;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance bound to the given completion and runs its body at once with
        // Unit as the resume value.
        return ((IapInLoadPlans) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new IapInLoadPlans(this.result, this.activity, this.plans, continuation);
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        ResultKt.throwOnFailure(resumeResult);
        int responseCode = this.result.getResponseCode();
        IAPActivityIn iAPActivity = this.activity;
        // 0 means the product query succeeded
        if (responseCode == 0) {
            // Clearing first makes a repeated query replace the plans rather than append
            // duplicates, which keeps indices 0 and 1 pointing at the current plans.
            iAPActivity.items.clear();
            iAPActivity.items.addAll(this.plans);
            ArrayList items = iAPActivity.items;
            iAPActivity.getClass();
            // Only an empty list is skipped. The updater receives the activity's own list, not a
            // copy, and reads entries 0 and 1, so it expects at least two plans.
            if (items != null && !items.isEmpty()) {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(iAPActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IapInPlanTextUpdater(items, iAPActivity, null));
            }
        } else {
            iAPActivity.getClass();
        }
        return Unit.INSTANCE;
    }
}
