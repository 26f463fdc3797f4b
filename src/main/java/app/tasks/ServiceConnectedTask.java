/*
 * Installs a newly connected remote service on the measurement client while holding the connection
 * object's lock. Both kinds do the same steps and differ only in log level and text: clear the
 * connecting flag, then, unless the client already reports a connection, verify state, set the
 * service, record activity and run pending tasks.
 */
package app.tasks;

/** Hands a newly connected remote service to the measurement client. */
public final class ServiceConnectedTask implements Runnable {

    public final int kind;
    public final MeasurementServiceConnection owner;
    public final RemoteService service;

    public ServiceConnectedTask(MeasurementServiceConnection owner, RemoteService service, int kind) {
        this.kind = kind;
        this.service = service;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                synchronized (owner) {
                    // connecting is cleared whether or not this service ends up being used.
                    owner.connecting = false;
                    if (!owner.client.isConnected()) {
                        owner.client.getLog().verbose.log("Connected to service");
                        AppMeasurementManager client = owner.client;
                        RemoteService connected = this.service;
                        client.verifyState();
                        // The service is set before pending tasks run, so they find it on
                        // client.service.
                        client.service = connected;
                        client.recordActivity();
                        client.runPendingTasks();
                    }
                }
                return;
            default:
                synchronized (owner) {
                    owner.connecting = false;
                    if (!owner.client.isConnected()) {
                        owner.client.getLog().debug.log("Connected to remote service");
                        AppMeasurementManager client = owner.client;
                        RemoteService connected = this.service;
                        client.verifyState();
                        client.service = connected;
                        client.recordActivity();
                        client.runPendingTasks();
                    }
                }
                return;
        }
    }
}
