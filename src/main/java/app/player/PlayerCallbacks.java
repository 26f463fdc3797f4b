/*
 * Declares one callback for each kind of notice the TV's player sends: playback changes, buffering
 * and position updates, queue changes, volume and mute, errors, and the player application being
 * suspended or resumed. Values arrive already typed, such as RepeatMode and JSON items.
 */
package app.player;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * What the TV's video player reports (playerNotice events).
 */
public interface PlayerCallbacks {
    void onPlay();

    void onPause();

    void onStop();

    void onNext();

    void onPrevious();

    void onFastForward();

    void onRewind();

    void onRepeatMode(RepeatMode repeatMode);

    void onBufferingStart();

    void onBufferingComplete();

    void onBufferingProgress(int progress);

    void onCurrentPlayTime(int position);

    void onStreamCompleted();

    void onTotalDuration(int duration);

    void onEnqueue(JSONObject item);

    void onDequeue(JSONObject item);

    void onQueueClear();

    void onQueueFetch(JSONArray items);

    void onPlayerInitialized();

    void onPlayerChange();

    void onCurrentPlaying(String playerType, JSONObject item);

    void onError(ErrorResult error);

    /**
     * muted is a Boolean object rather than a boolean, so implementations may need to handle null.
     */
    void onControlStatus(int volume, Boolean muted, RepeatMode repeatMode);

    void onMute();

    void onUnMute();

    void onVolumeChange(int volume);

    void onApplicationSuspend();

    void onApplicationResume();
}
