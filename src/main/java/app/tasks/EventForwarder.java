package app.tasks;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

/**
 * Event listener forwarding measurement events to a remote listener.
 *
 * <p>Wraps a {@link AppMeasurementDynamiteService} reference and an
 * {@link com.google.android.gms.internal.measurement.V_2} listener; {@link #onEvent} attempts to forward
 * the event to the remote listener, logging via the service's logger if the
 * listener throws.
 */
public final class EventForwarder implements EventListener {
    /** Service instance used for logging when forwarding fails. */
    public final AppMeasurementDynamiteService service;
    /** Remote listener interface to receive forwarded events. */
    public final com.google.android.gms.internal.measurement.V_2 listener;

    /** Construct an EventForwarder bound to the provided service and listener. */
    public EventForwarder(AppMeasurementDynamiteService service,
                          com.google.android.gms.internal.measurement.V_2 listener) {
        this.service = service;
        this.listener = listener;
    }

    /**
     * Forward an event to the remote listener. If the remote listener throws a
     * {@link RemoteException}, this method logs it via the service's logger (if
     * available) and does not rethrow the exception.
     *
     * @param timestamp event timestamp
     * @param params    event parameters
     * @param name      event name
     * @param origin    event origin
     */
    @Override
    public final void onEvent(long timestamp, Bundle params, String name, String origin) {
        // Only RemoteException is caught. Any other exception from the listener reaches the
        // caller.
        try {
            listener.c1(timestamp, params, name, origin);
        } catch (RemoteException e) {
            // With no runtime attached, the failure is dropped without any log entry.
            MeasurementRuntime host = service.a;
            if (host != null) {
                Logger logger = host.logger;
                MeasurementRuntime.ensureInitialized(logger);
                logger.warn.logValue(e, "Event listener threw exception");
            }
        }
    }
}
