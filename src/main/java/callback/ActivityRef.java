/*
 * A purchase-query callback that, once results arrive, starts the restore check as a coroutine in
 * the purchase screen's lifecycle scope, so the check stops if the screen is destroyed.
 */
package callback;

import androidx.lifecycle.LifecycleOwnerKt;

import app.billing.IapInRestoreCheck;
import app.billing.PurchaseListener;

import com.android.billingclient.api.BillingResult;
import com.zalretec.control.remote.tv.universal.iap.IAPActivityIn;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Restore button of the purchase screen: when the purchases have been read, IapInRestoreCheck
 * decides.
 */
public final class ActivityRef implements PurchaseListener {
    public final Object activity;

    public ActivityRef(Object activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        // The owner must be an IAPActivityIn, and any other object fails this cast.
        IAPActivityIn iapActivity = (IAPActivityIn) activity;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(iapActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IapInRestoreCheck(iapActivity, null));
    }
}
