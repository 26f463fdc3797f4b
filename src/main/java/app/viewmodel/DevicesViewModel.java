package app.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * The TV tab's view model. It holds no state: the lists live in TvDevicesFragment.
 */
public final class DevicesViewModel extends ViewModel {
}
