// Stand-in for UMP's ConsentForm: only its dismissed listener; consent is not required, so no form
// is ever shown.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
