// Stand-in for Google Mobile Ads' InitializationStatus: no adapters, so it carries nothing.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
