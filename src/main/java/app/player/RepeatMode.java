/*
 * Repeat settings for playback: off, single or all.
 */
package app.player;

public enum RepeatMode {
    repeatOff,
    repeatSingle,
    repeatAll;
}
