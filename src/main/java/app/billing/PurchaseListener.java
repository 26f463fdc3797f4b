package app.billing;

import java.util.List;

/**
 * Called with the billing status and the purchases from a purchase update.
 */
public interface PurchaseListener {
    void onPurchasesUpdated(O4.a_2 billingResult, List purchases);
}
