/*
 * Plain holder that ad-loading code fills in and reads; it does no loading itself, and observers
 * of liveData learn the outcome of each load.
 */
package app.tasks;

import androidx.lifecycle.MutableLiveData;

/**
 * One preloaded ad: its unit id, the loaded ad (null until one loads), whether a load is running,
 * and the LiveData that the load callbacks publish the ad (or null on a failed load) to.
 */
public final class AdHolder {
    public final String adUnitId;
    public Object ad;
    public boolean loading;
    public final MutableLiveData<Object> liveData = new MutableLiveData<>();

    public AdHolder(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
