/*
 * Receives a billing result together with the purchases that changed.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import java.util.List;

public interface PurchaseListener {
    void onPurchasesUpdated(BillingResult billingResult, List purchases);
}
