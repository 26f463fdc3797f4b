/*
 * An empty callback handed to the ads SDK's initialization. It keeps no state and reports nothing.
 */
package listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

// The ads SDK's start needs no answer: nothing waits for it.
public final class AdsInitListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
