/*
 * Single-method callback through which AdsHelper's ad flows hand control back to the screen.
 */
package app.ads2;

/**
 * Told when an ad flow is over (the ad closed, failed or never came), so the screen goes on.
 */
public interface ContinueListener {
    void onContinue();
}
