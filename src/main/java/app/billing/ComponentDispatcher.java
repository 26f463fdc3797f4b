package app.billing;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.dktlib.ironsourcelib.AppOpenManager;
import com.zalretec.control.remote.tv.universal.view.activities.AfterMainActivity;
import com.zalretec.control.remote.tv.universal.view.activities.MainActivity;
import com.zalretec.control.remote.tv.universal.view.activities.SplashActivity;

import io.realm.Realm;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each callback branches on type, which is fixed at construction, so one instance serves only the
 * role its number selects. Types 7 and 8 select handling in onActivityResult, 9 is the Realm
 * transaction, and 10 to 12 select onPicked.
 */
public final class ComponentDispatcher implements
        AcknowledgePurchaseResponseListener,
        ActivityResultCallback,
        Realm.Transaction,
        dialog.RatingListener,
        dialog.LaterListener {

    public final int type;

    public ComponentDispatcher(int type) {
        this.type = type;
    }

    private void noop() {
    }

    /**
     * The answer to BillingHelper.acknowledgePurchase (type 0) is only checked for null.
     */
    public static void ensureValid(BillingResult result) {
        Intrinsics.checkNotNullParameter(result, "it");
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        ensureValid(billingResult);
    }

    @Override
    public void onPicked() {
        // Type 11 does nothing. Types 10 and 12 and every other value make the same AppOpenManager
        // call.
        switch (type) {
            case 10:
                AppOpenManager.getInstance().disableAppResumeWithActivity(MainActivity.class);
                return;
            case 11:
                return;
            case 12:
                AppOpenManager.getInstance().disableAppResumeWithActivity(MainActivity.class);
                return;
            default:
                AppOpenManager.getInstance().disableAppResumeWithActivity(MainActivity.class);
        }
    }

    /**
     * Empties every table of the Realm (type 9).
     */
    @Override
    public void execute(Realm realm) {
        int splashState = SplashActivity.INITIAL_STATE;
        realm.deleteAll();
    }

    /**
     * Type 7 returns without passing result to Intrinsics.checkNotNullParameter. Type 8 and all other types do pass it.
     */
    @Override
    public void onActivityResult(Object output) {
        int i = this.type;
        ActivityResult result = (ActivityResult) output;
        switch (i) {
            case 7:
                int afterMainFlag = AfterMainActivity.DEFAULT_FLAG;
                return;
            case 8:
                int mainState = MainActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(result, "<unused var>");
                return;
            default:
                Intrinsics.checkNotNullParameter(result, "<unused var>");
        }
    }
}
