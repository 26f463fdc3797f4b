/*
 * A Runnable that resets a saved counter: it writes 0 under REWARD_REMOTE_0810 in the preferences
 * file named after the package.
 */
package app.rewarded;

import androidx.fragment.app.FragmentActivity;

/**
 * The reward of "watch an ad for more presses" (kind 29): the free-press counter starts again. It
 * runs when the rewarded ad is over, or at once when no ad can be shown.
 */
public final class RequestBuilder implements Runnable {
    public final int kind;
    public final FragmentActivity activity;

    public RequestBuilder(int kind, FragmentActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        // apply writes to disk in the background, while the new value is readable at once.
        activity.getSharedPreferences(activity.getPackageName(), 0).edit().putInt("REWARD_REMOTE_0810", 0).apply();
    }
}
