/*
 * Runs one queued measurement or file step on a thread, picked by kind. Kinds 0, 1 and 2 hand the
 * event parcel and an optional extra item to the manager's connected service, then record
 * activity; when flag is true the extra item is replaced by null. A missing service logs an error
 * and drops the data. Every other kind, such as the 3 set by the File constructor, passes files to
 * io.realm.r_2.a.
 */
package app.tasks;

import app.parcel.BaseParcelable;

import java.io.File;

/** Runnable that sends measurement data to the remote service, or copies Realm files. */
public final class DispatchTask implements Runnable {

    /**
     * 0 sends a UserProperty, 1 an Event, 2 a ConditionalProperty; any other value takes the file
     * branch.
     */
    public final int kind;
    public final Object data;
    public final boolean flag;
    public final Object extra;
    public final Object owner;

    /**
     * Kind 3: owner here is a path string, read only when flag is true.
     */
    public DispatchTask(File data, io.realm.u_2 extra, boolean flag, String owner) {
        this.kind = 3;
        this.data = data;
        this.extra = extra;
        this.flag = flag;
        this.owner = owner;
    }

    public DispatchTask(AppMeasurementManager owner, EventParcel data, boolean flag, ConditionalProperty extra, ConditionalProperty unused) {
        this.kind = 2;
        this.data = data;
        this.flag = flag;
        this.extra = extra;
        this.owner = owner;
    }

    /**
     * The caller picks kind, so extra must match the type that kind casts to in run().
     */
    public DispatchTask(AppMeasurementManager owner, EventParcel data, boolean flag, BaseParcelable extra, int kind) {
        this.kind = kind;
        this.data = data;
        this.flag = flag;
        this.extra = extra;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                AppMeasurementManager manager = (AppMeasurementManager) owner;
                RemoteService service = manager.service;
                // The service is read once; when it is null the data is lost after the log line,
                // with no retry.
                if (service == null) {
                    manager.getLog().error.log("Discarding data. Failed to send event to service");
                    return;
                } else {
                    Event event = (Event) extra;
                    EventParcel parcel = (EventParcel) data;
                    manager.dispatch(service, flag ? null : event, parcel);
                    // Activity is recorded only after the hand-off to the service.
                    manager.recordActivity();
                    return;
                }
            }
            case 2: {
                AppMeasurementManager manager = (AppMeasurementManager) owner;
                RemoteService service = manager.service;
                if (service == null) {
                    manager.getLog().error.log("Discarding data. Failed to send conditional user property to service");
                    return;
                } else {
                    ConditionalProperty prop = flag ? null : (ConditionalProperty) extra;
                    EventParcel parcel = (EventParcel) data;
                    manager.dispatch(service, prop, parcel);
                    manager.recordActivity();
                    return;
                }
            }
            case 0: {
                AppMeasurementManager manager = (AppMeasurementManager) owner;
                RemoteService service = manager.service;
                if (service == null) {
                    manager.getLog().error.log("Discarding data. Failed to set user property");
                    return;
                } else {
                    UserProperty prop = flag ? null : (UserProperty) extra;
                    EventParcel parcel = (EventParcel) data;
                    manager.dispatch(service, prop, parcel);
                    manager.recordActivity();
                    return;
                }
            }
            default: {
                io.realm.u_2 realm = (io.realm.u_2) extra;
                if (data != null) {
                    // A non-null data file is passed with a null name; the certificate step below
                    // runs whether or not data was present.
                    io.realm.r_2.a((File) data, null);
                }
                if (flag) {
                    // The certificate asset name comes from the facade for this configuration and
                    // is paired with the owner path.
                    String certFileName = io.realm.internal.m_2.getFacade(false).getSyncServerCertificateAssetName(realm);
                    io.realm.r_2.a(new File((String) owner), certFileName);
                }
                return;
            }
        }
    }
}
