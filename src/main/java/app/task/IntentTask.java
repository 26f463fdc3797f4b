package app.task;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Pairs an intent with its own completion source, made once per instance.
 */
public final class IntentTask {
    public final Intent intent;
    public final TaskCompletionSource completionSource = new TaskCompletionSource();

    public IntentTask(Intent intent) {
        this.intent = intent;
    }
}
