package app.media2;

import android.os.CountDownTimer;
import android.widget.Toast;

/**
 * Counts down once and acts only at the end; each tick is ignored.
 */
public final class TimeoutTimer extends CountDownTimer {
    public final PlaybackManager host;

    public TimeoutTimer(final PlaybackManager host, final long durationMs) {
        super(durationMs, 1000L);
        this.host = host;
    }

    @Override
    public void onTick(final long remainingMs) { }

    // Warns the user and stops if the request is still pending when time runs out.
    @Override
    public void onFinish() {
        // Checks active again so a timer that outlives a finished request shows nothing.
        if (PlaybackManager.active) {
            final String TIMEOUT_MESSAGE = "TV is taking too long to process your request.\nExit TV Application & start again.";
            Toast.makeText(host.getContext(), TIMEOUT_MESSAGE, Toast.LENGTH_SHORT).show();
            PlaybackManager.stop();
        }
    }
}
