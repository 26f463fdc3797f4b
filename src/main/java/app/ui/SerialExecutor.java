package app.ui;

import executors.WorkerExecutor;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * A SerialExecutor is an implementation of a Java Executor and implements the functionality to
 * execute operations serial without interleaving. (alternative is parallel scheduling).
 */
public final class SerialExecutor implements Executor {
    public final ArrayDeque tasks;
    public final Object lock;
    public final WorkerExecutor executor;
    /**
     * Null exactly when no task has been handed to the executor; in this class it is read and
     * written only under lock.
     */
    public Runnable active;

    public SerialExecutor(final WorkerExecutor executor) {
        this.executor = executor;
        this.lock = new Object();
        this.tasks = new ArrayDeque<>();
    }
    
    /**
     * Polls the next task. An empty queue leaves active null, so the next execute call starts the
     * chain again.
     */
    public final void scheduleNext() {
    	// Take the next task from the queue and hand it to the executor
        synchronized (this.lock) {
            final Runnable active = (Runnable) this.tasks.poll();
            if ((this.active = active) != null) {
                this.executor.execute(active);
            }
        }
    }
    
    @Override
    public final void execute(final Runnable command) {
    
    	// Queue the wrapped task and start it if nothing is running
        synchronized (this.lock) {
            // Each command is wrapped with a reference to this executor before it is queued.
            this.tasks.add(new callbacks.TaggedRunnable(this, 25, command));
            if (this.active == null) {
                this.scheduleNext();
            }
        }
    }
}
