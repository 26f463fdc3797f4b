/*
 * Hands work to one shared cached thread pool.
 */
package util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the main thread, on daemon threads of one shared pool.
 */
public final class MessageSender {
    /**
     * Threads are created on demand and reused while idle. As daemons they never keep the process
     * alive, and their number is unbounded.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "MessageSender");
        thread.setDaemon(true);
        return thread;
    });

    public static void post(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
