/*
 * Declares the callbacks an observer of a video player receives. They cover playback changes such
 * as play, pause, buffering and stop, progress, seek and volume as ints, metadata, playlist and
 * status as JSON, and errors as ErrorResult.
 */
package app.player;

import org.json.JSONArray;
import org.json.JSONObject;

public interface VideoPlayerListener {

    void onBuffer();

    void onBufferingProgress(int progress);

    void onComplete();

    void onCustomEvent(String event, JSONObject data);

    void onError(ErrorResult error);

    void onFinish();

    void onMetadata(JSONObject metadata);

    void onPause();

    void onPlay();

    void onPlaylist(JSONArray playlist);

    void onPrepare();

    void onProgress(int time);

    void onQuit();

    void onRelease();

    void onRepeat();

    void onResume();

    void onRetry();

    void onSeekPosition(int seekTime);

    void onSkip();

    void onStart();

    /**
     * Reports the state id, whether playback is running and the repeat mode together in one call.
     */
    void onStateChange(int stateId, Boolean isPlaying, RepeatMode state);

    void onStatus(JSONObject status);

    void onStop();

    void onSwitch(RepeatMode state);

    void onTimeout();

    void onVerify();

    void onVolumeChange(int newVolume);

    void onReady();
}
