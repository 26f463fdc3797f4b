/*
 * A single shared instance built on the application context; getInstance also records the calling
 * Activity each time. The labels and the bar are created in code rather than taken from a layout.
 * refresh and reset write into them, while updateControls and updateCurrent only store values.
 */
package app.media2;

import android.app.Activity;
import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.json.JSONObject;

/**
 * What the TV plays now, as the cast controls show it: the duration and position labels, the
 * progress bar, playing, muted and the volume. activity is the last screen that asked for it.
 */
public final class SessionManager {
    private static SessionManager instance;

    public Activity activity;
    public final TextView durationText;
    public final TextView positionText;
    public final ProgressBar progressBar;
    public Boolean playing = Boolean.FALSE;
    public Boolean muted = Boolean.FALSE;
    public int currentTime;
    public int volume;
    public String title;

    private SessionManager(Context context) {
        this.durationText = new TextView(context);
        this.positionText = new TextView(context);
        // The horizontal style gives a determinate bar, whose primary and secondary progress reset
        // sets to 0.
        this.progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        reset();
    }

    public static SessionManager getInstance(Context context) {
        if (instance == null) {
            instance = new SessionManager(context.getApplicationContext());
        }
        // A context that is not an Activity leaves the previous activity in place.
        if (context instanceof Activity) {
            instance.activity = (Activity) context;
        }
        return instance;
    }

    /**
     * Shows the position held now.
     */
    public void refresh() {
        // Example: a currentTime of 83500 shows 01:23. The bar receives the same millisecond
        // value, so its progress is in milliseconds.
        this.positionText.setText(TimeLabel.format(this.currentTime));
        this.progressBar.setProgress(this.currentTime);
    }

    /**
     * Nothing plays: the labels show --:-- and the bar is empty.
     */
    public void reset() {
        this.playing = Boolean.FALSE;
        this.currentTime = 0;
        this.durationText.setText("--:--");
        this.positionText.setText("--:--");
        this.progressBar.setProgress(0);
        this.progressBar.setSecondaryProgress(0);
    }

    /**
     * Only volume and muted are kept.
     */
    public void updateControls(int volume, Boolean muted, Boolean shuffle) {
        this.volume = volume;
        this.muted = muted;
    }

    public void updateCurrent(String playerType, JSONObject item) {
        // A missing title does not throw, because optString falls back to a default.
        this.title = item.optString("title");
        this.playing = Boolean.TRUE;
    }
}
