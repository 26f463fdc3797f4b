/*
 * Callbacks for billing connect and disconnect, and for purchase results with their purchases.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import java.util.ArrayList;

public interface BillingCallbacks {
    void onConnected();

    void onDisconnected();

    void onBillingResult(BillingResult billingResult, ArrayList purchases);
}
