/*
 * Handles the result of fetching one discovered service's description for a ServiceTracker. On
 * success it registers the request id and service name with the tracker, then hands the TvDevice
 * to the DiscoveryProvider the tracker serves. On failure it drops that name's entry from the
 * provider's expirations map.
 */
package app.player;

import discovery.ServiceTracker;

public final class DeviceDescriptionCallback implements ResultListener {
    public final ServiceTracker owner;
    public final String serviceName;
    public final long requestId;

    @Override
    public void onError(final ErrorResult error) {
        ((DiscoveryProvider)this.owner.target).expirations.remove(this.serviceName);
    }

    @Override
    public void onSuccess(final Object result) {
        final TvDevice device = (TvDevice)result;
        final String serviceName = this.serviceName;
        final long requestId = this.requestId;
        // The tracker records this request and name before the device is added to the target.
        this.owner.addEntry(requestId, serviceName);
        ((DiscoveryProvider)this.owner.target).addItem(device);
    }

    public DeviceDescriptionCallback(final ServiceTracker owner, final String serviceName, final long requestId) {
        this.owner = owner;
        this.serviceName = serviceName;
        this.requestId = requestId;
    }
}
