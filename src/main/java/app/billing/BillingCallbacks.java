package app.billing;

import java.util.ArrayList;

/**
 * Connection state changes, plus billing results with the purchases they carry.
 */
public interface BillingCallbacks {
    void onConnected();

    void onDisconnected();

    void onBillingResult(O4.a_2 billingResult, ArrayList purchases);
}
