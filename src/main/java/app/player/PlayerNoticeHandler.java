/*
 * Turns player-notice channel messages into listener callbacks for one audio, photo or video
 * player. onMessage is the entry point. It picks a branch by the type fixed at construction and
 * checks that a listener is registered and that the event name is playerNotice. It then parses the
 * message data as a JSON object and routes on the first key present: subEvent, playerType, state
 * or appStatus. The playerType route passes the nested string value to the matching control,
 * internal-event or list-event handler, which matches again one level down. Audio callbacks go
 * through CastCallbackHandler, whose kind field changes what each notice does; video goes through
 * PlayerCallbacks; photo notices are only logged apart from the playerReady send. Parsing failures
 * are caught inside each method and reported only when the player's debug flag is set.
 */
package app.player;

import android.util.Log;

import app.media2.MediaLauncher;
import app.media2.PlaybackManager;
import app.media2.SessionManager;
import app.ui.CastCallbackHandler;
import com.zalretec.control.remote.tv.universal.cast.activities.CastControlsMediaActivity;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import photo.PhotoPlayerListener;
import util.ErrorLogger;

public final class PlayerNoticeHandler {
    /**
     * Selects the onMessage branch: 0 runs the audio code, 1 the photo code, and any other value
     * the video code. It never changes after construction.
     */
    public final int type;
    /**
     * Player whose listener, debug flag and mediaInfo every handler reads. The listener is cast to
     * the interface of the branch in use, so a listener of another type throws ClassCastException
     * at the first cast.
     */
    public final MediaPlayer player;

    public PlayerNoticeHandler(MediaPlayer player, int type) {
        this.type = type;
        this.player = player;
    }

    /**
     * Maps an audio state string to a listener call by case-sensitive substring tests in the order
     * play, pause, stop, next, previous, repeat, shuffle. The first word found wins, so "playing"
     * calls onPlay and a string with none of the words makes no call.
     */
    public void handleAudioControl(String text) {
        MediaPlayer player = this.player;
        try {
            if (text.contains("play")) {
                ((CastCallbackHandler) player.listener).onPlay();
            }  else if (text.contains("pause")) {
                ((CastCallbackHandler) player.listener).onPause();
            }  else if (text.contains("stop")) {
                ((CastCallbackHandler) player.listener).onStop();
            }  else if (text.contains("next")) {
                // For next and previous, kind 2 does nothing and every other kind only writes a
                // verbose log line.
                CastCallbackHandler handler = (CastCallbackHandler) player.listener;
                switch (handler.kind) {
                    case 2: {
                        break;
                    }
                    default: {
                        Log.v("MediaLauncherSingleton", "PlayerNotice: onNext A");
                        break;
                    }
                }
            }  else if (text.contains("previous")) {
                CastCallbackHandler handler = (CastCallbackHandler) player.listener;
                switch (handler.kind) {
                    case 2: {
                        break;
                    }
                    default: {
                        Log.v("MediaLauncherSingleton", "PlayerNotice: onPrevious A");
                        break;
                    }
                }
            }  else if (text.contains("repeat")) {
                // A bare "repeat" is not enough to trigger a call. One of the full mode names must
                // also appear, tried as repeatAll, then repeatSingle, then repeatOff, and with
                // none of them no callback runs.
                RepeatMode repeatMode = RepeatMode.repeatAll;
                if (text.contains("repeatAll")) {
                    ((CastCallbackHandler) player.listener).onRepeatMode(repeatMode);
                } else {
                    repeatMode = RepeatMode.repeatSingle;
                    if (text.contains("repeatSingle")) {
                        ((CastCallbackHandler) player.listener).onRepeatMode(repeatMode);
                    } else {
                        repeatMode = RepeatMode.repeatOff;
                        if (text.contains("repeatOff")) {
                            ((CastCallbackHandler) player.listener).onRepeatMode(repeatMode);
                        }
                    }
                }
            }  else if (text.contains("shuffle")) {
                Boolean shuffle;
                // Any "true" anywhere in the text sets shuffle, for example "shuffle:true".
                // Everything else, including plain "shuffle", gives false.
                if (text.contains("true")) {
                    shuffle = Boolean.TRUE;
                } else {
                    shuffle = Boolean.FALSE;
                }
                CastCallbackHandler handler = (CastCallbackHandler) player.listener;
                switch (handler.kind) {
                    case 2: {
                        break;
                    }
                    default: {
                        Log.v("MediaLauncherSingleton", "PlayerNotice: onShuffle A: " + shuffle.toString());
                        // Non-2 kinds treat the handler's target as a MediaLauncher and look up
                        // the SessionManager for its context after logging the shuffle value.
                        MediaLauncher launcher = (MediaLauncher) handler.target;
                        SessionManager.getInstance(launcher.getContext());
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // Exceptions are swallowed here, including a wrong listener type, and are written
            // through ErrorLogger only in debug mode.
            if (player.debug) {
                ErrorLogger.log(e, new StringBuilder("Error while parsing control response : "), "AudioPlayer");
            }
        }

    }

    /**
     * Forwards playback progress notices for audio. bufferingstart and bufferingcomplete must
     * equal the whole text, ignoring case. The other names only need to appear, case-sensitive,
     * and carry an integer after the first colon.
     */
    public void handleAudioInternalEvent(String text) {
        MediaPlayer player = this.player;
        try {
            String value;
            int number;
            if (text.equalsIgnoreCase("bufferingstart")) {
                ((CastCallbackHandler) player.listener).onBufferingStart();
            } else if (text.equalsIgnoreCase("bufferingcomplete")) {
                ((CastCallbackHandler) player.listener).onBufferingComplete();
            } else if (text.contains("bufferingprogress")) {
                // Example: "bufferingprogress: 45" gives " 45" after the colon, and trim and
                // parseInt make 45. Without a colon, indexOf returns -1, the whole text is parsed,
                // and NumberFormatException lands in the catch.
                value = text.substring(text.indexOf(":") + 1);
                number = Integer.parseInt(value.trim());

                ((CastCallbackHandler) player.listener).onBufferingProgress(number);
            } else if (text.contains("currentplaytime")) {
                // Same parsing as above: "currentplaytime:1200" calls onCurrentPlayTime(1200).
                value = text.substring(text.indexOf(":") + 1);
                number = Integer.parseInt(value.trim());

                ((CastCallbackHandler) player.listener).onCurrentPlayTime(number);
            } else if (text.contains("streamcompleted")) {
                ((CastCallbackHandler) player.listener).onStreamCompleted();
            } else if (text.contains("totalduration")) {
                // A non-integer value such as "12.5" throws in parseInt, so onTotalDuration is not
                // called and the error is only logged in debug mode.
                value = text.substring(text.indexOf(":") + 1);
                number = Integer.parseInt(value.trim());

                ((CastCallbackHandler) player.listener).onTotalDuration(number);
            }
        } catch (Exception e) {
            // Failures are swallowed, so a malformed notice never reaches the listener.
            if (player.debug) {
                ErrorLogger.log(e, new StringBuilder("Error while parsing Internal Event response : "), "AudioPlayer");
            }
        }
    }

    /**
     * Handles the queue string from an audio notice, which is itself a JSON object naming its
     * change in subEvent.
     */
    public void handleAudioListEvent(String text) {
        MediaPlayer player = this.player;
        try {

            JSONObject event = new JSONObject(text);
            // getString throws JSONException when subEvent is absent, and that exception goes to
            // the catch below.
            String subEvent = event.getString("subEvent");
            // subEvent is removed first, so the logged event shows only the remaining queue
            // fields.
            event.remove("subEvent");
            if (subEvent == null) {
                if (player.debug) {
                    Log.e("AudioPlayer", "Sub-Event key missing from message.");
                }
                return;
            }
            if (subEvent.equals("enqueue")) {
                CastCallbackHandler handler = (CastCallbackHandler) player.listener;
                // Queue notices are ignored by kind 2 and logged by every other kind.
                switch (handler.kind) {
                    case 2: {
                        break;
                    }
                    default: {
                        Log.v("MediaLauncherSingleton", "PlayerNotice: onEnqueue A: " + event.toString());
                        break;
                    }
                }
            } else if (subEvent.equals("dequeue")) {
                CastCallbackHandler handler = (CastCallbackHandler) player.listener;
                switch (handler.kind) {
                    case 2: {
                        break;
                    }
                    default: {
                        Log.v("MediaLauncherSingleton", "PlayerNotice: onDequeue A: " + event.toString());
                        break;
                    }
                }
            } else if (subEvent.equals("clear")) {
                CastCallbackHandler handler = (CastCallbackHandler) player.listener;
                switch (handler.kind) {
                    case 2: {
                        break;
                    }
                    default: {
                        Log.v("MediaLauncherSingleton", "PlayerNotice: onQueueClear A");
                        break;
                    }
                }
            } else if (subEvent.equals("fetch") && event.has("data")) {
                // Reached only for fetch messages that carry data. A fetch without data falls
                // through every branch with no effect, and getJSONArray throws if data is not an
                // array.
                CastCallbackHandler handler = (CastCallbackHandler) player.listener;
                JSONArray data = event.getJSONArray("data");
                switch (handler.kind) {
                    case 2: {
                        break;
                    }
                    default: {
                        Log.v("MediaLauncherSingleton", "PlayerNotice: onQueueFetch A: " + data.toString());
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // Parse errors in the queue JSON are reported only in debug mode.
            if (player.debug) {
                ErrorLogger.log(e, new StringBuilder("Error while parsing list Event response : "), "AudioPlayer");
            }
        }
    }

    /**
     * Video counterpart of the audio control handler with direct PlayerCallbacks calls. The tests
     * run in the order play, pause, stop, next, previous, FF, RWD, repeat, and FF and RWD must
     * appear in upper case.
     */
    public void handleVideoControl(String text) {
        MediaPlayer player = this.player;
        try {
            if (text.contains("play")) {
                ((PlayerCallbacks) player.listener).onPlay();
            } else if (text.contains("pause")) {
                ((PlayerCallbacks) player.listener).onPause();
            } else if (text.contains("stop")) {
                ((PlayerCallbacks) player.listener).onStop();
            } else if (text.contains("next")) {
                ((PlayerCallbacks) player.listener).onNext();
            } else if (text.contains("previous")) {
                ((PlayerCallbacks) player.listener).onPrevious();
            } else if (text.contains("FF")) {
                ((PlayerCallbacks) player.listener).onFastForward();
            } else if (text.contains("RWD")) {
                ((PlayerCallbacks) player.listener).onRewind();
            } else if (text.contains("repeat")) {
                // Same repeat selection as in the audio control handler. A string containing only
                // "repeat" makes no call.
                RepeatMode repeatMode = RepeatMode.repeatAll;
                if (text.contains("repeatAll")) {
                    ((PlayerCallbacks) player.listener).onRepeatMode(repeatMode);
                } else {
                    repeatMode = RepeatMode.repeatSingle;
                    if (text.contains("repeatSingle")) {
                        ((PlayerCallbacks) player.listener).onRepeatMode(repeatMode);
                    } else {
                        repeatMode = RepeatMode.repeatOff;
                        if (text.contains("repeatOff")) {
                            ((PlayerCallbacks) player.listener).onRepeatMode(repeatMode);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A listener that is not a PlayerCallbacks throws ClassCastException here, and it is
            // swallowed.
            if (player.debug) {
                ErrorLogger.log(e, new StringBuilder("Error while parsing control response : "), "VideoPlayer");
            }
        }
    }

    /**
     * Video counterpart of the audio internal-event handler. Exact, case-insensitive match for the
     * buffering start and complete names; substring match plus an integer after the first colon
     * for the rest.
     */
    public void handleVideoInternalEvent(String text) {
        MediaPlayer player = this.player;
        try {

        if (text.equalsIgnoreCase("bufferingstart")) {
            ((PlayerCallbacks) player.listener).onBufferingStart();
        } else if (text.equalsIgnoreCase("bufferingcomplete")) {
            ((PlayerCallbacks) player.listener).onBufferingComplete();
        } else if (text.contains("bufferingprogress")) {
            // Example: "bufferingprogress:80" gives onBufferingProgress(80). A value with extra
            // text after the number fails parseInt and is dropped.
            String value = text.substring(text.indexOf(":") + 1);
            int number = Integer.parseInt(value.trim());

            ((PlayerCallbacks) player.listener).onBufferingProgress(number);
        } else if (text.contains("currentplaytime")) {
            // The play-time value is the text after the first colon, trimmed and parsed as an int.
            String value = text.substring(text.indexOf(":") + 1);
            int number = Integer.parseInt(value.trim());

            ((PlayerCallbacks) player.listener).onCurrentPlayTime(number);
        } else if (text.contains("streamcompleted")) {
            ((PlayerCallbacks) player.listener).onStreamCompleted();
        } else if (text.contains("totalduration")) {
            // Values above Integer.MAX_VALUE fail parseInt and are dropped.
            String value = text.substring(text.indexOf(":") + 1);
            int number = Integer.parseInt(value.trim());

            ((PlayerCallbacks) player.listener).onTotalDuration(number);
        }
        } catch (Exception e) {
            // Errors are logged under the VideoPlayer tag when debugging.
            if (player.debug) {
                ErrorLogger.log(e, new StringBuilder("Error while parsing Internal Event response : "), "VideoPlayer");
            }
        }
    }

    /**
     * Parses the video queue JSON. enqueue and dequeue hand the listener the event object itself,
     * already without its subEvent key.
     */
    public void handleVideoListEvent(String text) {
        MediaPlayer player = this.player;
        try {

        JSONObject event = new JSONObject(text);
            String subEvent = event.getString("subEvent");
            // Removal happens before the listener sees the object, so callbacks never find
            // subEvent in it.
            event.remove("subEvent");
            if (subEvent == null) {
                if (player.debug) {
                    Log.e("VideoPlayer", "Sub-Event key missing from message.");
                }
                return;
            }
            if (subEvent.equals("enqueue")) {
                ((PlayerCallbacks) player.listener).onEnqueue(event);
            } else if (subEvent.equals("dequeue")) {
                ((PlayerCallbacks) player.listener).onDequeue(event);
            } else if (subEvent.equals("clear")) {
                ((PlayerCallbacks) player.listener).onQueueClear();
            } else if (subEvent.equals("fetch") && event.has("data")) {
                // Only a fetch that carries data reaches this line; the array is passed on without
                // a copy.
                JSONArray data = event.getJSONArray("data");
                ((PlayerCallbacks) player.listener).onQueueFetch(data);
            }
        } catch (Exception e) {
            // Malformed queue JSON ends here without any callback.
            if (player.debug) {
                ErrorLogger.log(e, new StringBuilder("Error while parsing list Event response : "), "VideoPlayer");
            }
        }
    }

    /**
     * Photo branch of onMessage. The listener and event-name checks run before the try, so
     * exceptions from them reach the caller.
     */
    private final void onPhotoMessage(ChannelMessage message) {
        MediaPlayer player = this.player;
        if (player.debug) {
            Log.d("PhotoPlayer", "onMessage : " + message);
        }
        // The cast succeeds on null, so an unregistered listener returns here before any parsing.
        if ((PhotoPlayerListener) player.listener == null) {
            if (player.debug) {
                Log.e("PhotoPlayer", "Unregistered PlayerListener.");
            }
            return;
        }
        if (!message.event.equals("playerNotice")) {
            if (player.debug) {
                Log.w("PhotoPlayer", "In-Valid Player Message");
            }
            return;
        }
        try {

        // message.data must be a String holding a JSON object. Any other data, or a top-level
        // array, fails a cast inside the try and is only logged.
        JSONTokener tokener = new JSONTokener((String) message.data);
        JSONObject response = (JSONObject) tokener.nextValue();
        // An unparsable string throws from nextValue, so parse failures normally end in the catch
        // rather than at this check.
        if (response == null) {
            if (player.debug) {
                Log.e("PhotoPlayer", "NULL Response - Unable to parse JSON string.");
            }
            return;
        }
        if (response.has("subEvent")) {
            String subEvent = response.getString("subEvent");
            // put changes player.mediaInfo in place, so the playerType and subEvent keys stay on
            // it after it is sent through MediaPlayer.current.
            if (subEvent.equals("playerReady")) {
                if (player.mediaInfo != null) {
                    player.mediaInfo.put("playerType", "photo");
                    player.mediaInfo.put("subEvent", "ADDITIONALMEDIAINFO");
                    MediaPlayer.current.send(player.mediaInfo, "playerContentChange");
                }
                ((PhotoPlayerListener) player.listener).getClass();
                // getClass() only dereferences the listener, so a null listener throws
                // NullPointerException into the catch; otherwise the notice is just logged.
                Log.v("MediaLauncherSingleton", "PlayerNotice: onPlayerInitialized P");
            } else if (subEvent.equals("playerChange")) {
                ((PhotoPlayerListener) player.listener).getClass();
                Log.v("MediaLauncherSingleton", "PlayerNotice: onPlayerChange P");
            }
        } else if (response.has("playerType")) {
            String playerType = response.getString("playerType");
            // Only playerType photo is handled, and other types are dropped silently. The nested
            // keys are tried in the order state, queue, currentPlaying, error.
            if (playerType.equalsIgnoreCase("photo")) {
                if (response.has("state")) {
                    // The state and queue values are plain strings handed to the photo control and
                    // list handlers.
                    handlePhotoControl(response.getString("state"));
                } else if (response.has("queue")) {
                    handlePhotoListEvent(response.getString("queue"));
                } else if (response.has("currentPlaying")) {
                    JSONObject currentPlaying = response.getJSONObject("currentPlaying");
                    ((PhotoPlayerListener) player.listener).getClass();
                    Log.v("MediaLauncherSingleton", "PlayerNotice: onCurrentPlaying P: " + currentPlaying.toString());
                }
                 else if (response.has("error")) {
                    // Numeric error text becomes an ErrorResult built from ErrorCode's code and
                    // message.
                    String error = response.getString("error");
                    try {
                        int code = Integer.parseInt(error);
                        ErrorCode errorCode = new ErrorCode(code);
                        ErrorResult result = ErrorResult.create(errorCode.code, errorCode.getMessage(), errorCode.getMessage());
                        ((PhotoPlayerListener) player.listener).getClass();
                        Log.v("MediaLauncherSingleton", "PlayerNotice: onError P: " + result.message);
                    } catch (NumberFormatException e) {
                        // Non-numeric text, for example "timeout", gives code -1 with "error" and
                        // the raw text as the other two arguments.
                        ErrorResult result = ErrorResult.create(-1L, "error", error);
                        ((PhotoPlayerListener) player.listener).getClass();
                        Log.v("MediaLauncherSingleton", "PlayerNotice: onError P: " + result.message);
                    }
                }
            }
        } else if (response.has("state")) {
            // The whole response is re-serialized and searched as text, so a match can come from
            // any key or value in it.
            String text = response.toString();

            // getControlStatus is tested first, then mute, unMute and getVolume, all
            // case-sensitive.
            if (text.contains("getControlStatus")) {
                tokener = new JSONTokener(text);
                // Parses the serialized text again into an object with the same content. A missing
                // volume or mute defaults to 0 or false.
                JSONObject status = (JSONObject) tokener.nextValue();
                int volume = 0;
                Boolean muted = Boolean.FALSE;
                if (status.has("volume")) {
                    volume = status.getInt("volume");
                }
                if (status.has("mute")) {
                    muted = Boolean.valueOf(status.getBoolean("mute"));
                }

                ((PhotoPlayerListener) player.listener).getClass();
                Log.v("MediaLauncherSingleton", "PlayerNotice: onControlStatus P: vol: " + volume + ", mute: " + muted);
            } else if (text.contains("mute")) {
                ((PhotoPlayerListener) player.listener).getClass();
                Log.v("MediaLauncherSingleton", "PlayerNotice: onMute P");
            } else if (text.contains("unMute")) {
                ((PhotoPlayerListener) player.listener).getClass();
                Log.v("MediaLauncherSingleton", "PlayerNotice: onUnMute P");
            }  else if (text.contains("getVolume")) {
                // Example: for {"state":"getVolume:25"} the text after the last colon, minus the
                // closing quote and brace, is "25", giving 25. Any other layout of trailing
                // characters breaks the parse.
                String volumeText = text.substring(text.lastIndexOf(":") + 1, text.length() - 2);
                int volume = Integer.parseInt(volumeText.trim());
                ((PhotoPlayerListener) player.listener).getClass();
                Log.v("MediaLauncherSingleton", "PlayerNotice: onVolumeChange P: " + volume);
            }
        } else if (response.has("appStatus")) {
            // appStatus notices are matched by substring on the serialized response, with suspend
            // tested before resume.
            String text = response.toString();

            if (text.contains("suspend")) {
                ((PhotoPlayerListener) player.listener).getClass();
                Log.v("MediaLauncherSingleton", "PlayerNotice: onApplicationSuspend P");
            }else if (text.contains("resume")) {
                ((PhotoPlayerListener) player.listener).getClass();
                Log.v("MediaLauncherSingleton", "PlayerNotice: onApplicationResume P");
            }
        }
        } catch (Exception e) {
            if (player.debug) {
                ErrorLogger.log(e, new StringBuilder("Error while parsing response : "), "PhotoPlayer");
            }
        }
    }

    /**
     * Checks the photo state text for play, pause, stop, next and previous in that order,
     * case-sensitive. Each match only dereferences the listener and logs.
     */
    public void handlePhotoControl(String text) {
        MediaPlayer player = this.player;
        try {
            if (text.contains("play")) {

                ((PhotoPlayerListener) player.listener).getClass();
                Log.v("MediaLauncherSingleton", "PlayerNotice: onPlay P");
            } else if (text.contains("pause")) {

                ((PhotoPlayerListener) player.listener).getClass();
                Log.v("MediaLauncherSingleton", "PlayerNotice: onPause P");
            } else if (text.contains("stop")) {

                ((PhotoPlayerListener) player.listener).getClass();
                Log.v("MediaLauncherSingleton", "PlayerNotice: onStop P");
            } else if (text.contains("next")) {

                ((PhotoPlayerListener) player.listener).getClass();
                Log.v("MediaLauncherSingleton", "PlayerNotice: onNext P");
            } else if (text.contains("previous")) {

                ( (PhotoPlayerListener) player.listener).getClass();
                Log.v("MediaLauncherSingleton", "PlayerNotice: onPrevious P");
            }

        } catch (Exception e) {
            // Errors, including a null listener, are only reported in debug mode.
            if (player.debug) {
                ErrorLogger.log(e, new StringBuilder("Error while parsing control response : "), "PhotoPlayer");
            }
        }
    }

    /**
     * Photo queue handler. It parses the JSON, removes subEvent and logs the change.
     */
    public void handlePhotoListEvent(String text) {
        MediaPlayer player = this.player;

        try {

        JSONObject event = new JSONObject(text);
            String subEvent = event.getString("subEvent");
            // As in the other list handlers, getString throws on a missing subEvent before the
            // removal runs.
            event.remove("subEvent");
            if (subEvent == null) {
                if (player.debug) {
                    Log.e("PhotoPlayer", "Sub-Event key missing from message.");
                }
                return;
            }
            if (subEvent.equals("enqueue")) {

                ((PhotoPlayerListener) player.listener).getClass();
                Log.v("MediaLauncherSingleton", "PlayerNotice: onEnqueue P: " + event.toString());
            } else if (subEvent.equals("dequeue")) {

                ((PhotoPlayerListener) player.listener).getClass();
                Log.v("MediaLauncherSingleton", "PlayerNotice: onDequeue P: " + event.toString());
            } else if (subEvent.equals("clear")) {

                ((PhotoPlayerListener) player.listener).getClass();
                Log.v("MediaLauncherSingleton", "PlayerNotice: onQueueClear P");
            }  else if (subEvent.equals("fetch") && event.has("data")) {
                // fetch needs a data array, and a fetch without data is ignored.
                PhotoPlayerListener listener = (PhotoPlayerListener) player.listener;

                JSONArray data = event.getJSONArray("data");
                // Dereferences the listener so that a null one goes to the catch before the data
                // is logged.
                listener.getClass();
                Log.v("MediaLauncherSingleton", "PlayerNotice: onQueueFetch P: " + data.toString());
            }
        } catch (Exception e) {
            // Errors are written through ErrorLogger under the PhotoPlayer tag when debugging.
            if (player.debug) {
                ErrorLogger.log(e, new StringBuilder("Error while parsing list Event response : "), "PhotoPlayer");
            }
        }
    }

    // Dispatches a player notice by player type: 0 is audio, 1 is photo, anything else is video.
    public final void onMessage(ChannelMessage message) {
        MediaPlayer player;

        switch (this.type) {
            case 1: {
                // The photo branch lives in its own method, while audio and video are handled
                // inline below.
                this.onPhotoMessage(message);
                break;
            }
            case 0: {
                player = this.player;
                if (player.debug) {
                    Log.d("AudioPlayer", "onMessage : " + message);
                }
                // A null listener or an event name other than playerNotice is logged in debug mode
                // and nothing else happens.
                if ((CastCallbackHandler) player.listener == null) {
                    if (player.debug) {
                        Log.e("AudioPlayer", "Unregistered PlayerListener.");
                    }
                } else if (!message.event.equals("playerNotice")) {
                    if (player.debug) {
                        Log.w("AudioPlayer", "In-Valid Player Message");
                    }
                } else {
                    try {

                    // message.data is cast to String and parsed as one JSON object. Any other
                    // shape throws and is caught below.
                    JSONTokener tokener = new JSONTokener((String) message.data);
                    JSONObject response = (JSONObject) tokener.nextValue();
                    if (response == null) {
                        if (player.debug) {
                            Log.e("AudioPlayer", "NULL Response - Unable to parse JSON string.");
                        }
                        // Returning here leaves onMessage entirely, skipping the break.
                        return;
                    }
                    // Keys are tried as subEvent, playerType, state, appStatus, and the first
                    // present decides. A message holding both subEvent and state gets only the
                    // subEvent handling.
                    if (response.has("subEvent")) {
                        String subEvent = response.getString("subEvent");
                        if (subEvent.equals("playerReady")) {
                            // The player's own mediaInfo is modified in place with the audio type
                            // and the ADDITIONALMEDIAINFO sub-event before being sent.
                            if (player.mediaInfo != null) {
                                player.mediaInfo.put("playerType", "audio");
                                player.mediaInfo.put("subEvent", "ADDITIONALMEDIAINFO");
                                MediaPlayer.current.send(player.mediaInfo, "playerContentChange");
                            }

                            // onPlayerInitialized runs for every kind, after any media info has
                            // been forwarded.
                            CastCallbackHandler castHandler = (CastCallbackHandler) player.listener;
                            castHandler.onPlayerInitialized();
                        } else if (subEvent.equals("playerChange")) {
                            CastCallbackHandler handler = (CastCallbackHandler) player.listener;
                            // kind 2 ignores playerChange. Other kinds log it, reset the
                            // PlaybackManager, refresh the SessionManager, and then ask the
                            // launcher for control status, in that order.
                            switch (handler.kind) {
                                case 2: {
                                    break;
                                }
                                default: {
                                    Log.v("MediaLauncherSingleton", "PlayerNotice: onPlayerChange A");
                                    MediaLauncher launcher = (MediaLauncher) handler.target;
                                    PlaybackManager playbackManager = PlaybackManager.getInstance(launcher.getContext());
                                    playbackManager.reset();
                                    SessionManager sessionManager = SessionManager.getInstance(launcher.getContext());
                                    sessionManager.refresh();
                                    launcher.getControlStatus();
                                    break;
                                }
                            }
                        }
                    }
                    else if (response.has("playerType")) {
                        String playerType = response.getString("playerType");
                        // Only playerType audio is routed. The value under state, Audio State or
                        // queue is a string passed to the matching handler; currentPlaying is
                        // passed as an object.
                        if (playerType.equalsIgnoreCase("audio")) {
                            String value;
                            if (response.has("state")) {
                                value = response.getString("state");
                                handleAudioControl(value);
                            } else if (response.has("Audio State")) {
                                value = response.getString("Audio State");
                                handleAudioInternalEvent(value);
                            } else if (response.has("queue")) {
                                value = response.getString("queue");
                                handleAudioListEvent(value);
                            } else if (response.has("currentPlaying")) {
                                JSONObject currentPlaying = response.getJSONObject("currentPlaying");
                                ((CastCallbackHandler) player.listener).onCurrentPlaying(playerType, currentPlaying);
                            } else if (response.has("error")) {
                                value = response.getString("error");
                                try {
                                    // Numeric error text goes through ErrorCode to build the
                                    // result. Text that is not an integer reaches the catch and is
                                    // reported with code -1 and the raw text.
                                    int code = Integer.parseInt(value);
                                    ErrorCode errorCode = new ErrorCode(code);
                                    ErrorResult result = ErrorResult.create(errorCode.code, errorCode.getMessage(), errorCode.getMessage());
                                    ((CastCallbackHandler) player.listener).onError(result);
                                } catch (NumberFormatException e) {
                                    ((CastCallbackHandler) player.listener).onError(ErrorResult.create(-1L, "error", value));
                                }
                            }
                        }
                    }
                    else if (response.has("state")) {
                        String text = response.toString();
                        // A getControlStatus reply is re-parsed into status. Defaults are volume
                        // 0, muted false, shuffle false, and repeatOff when no repeat key exists.
                        if (text.contains("getControlStatus")) {
                            tokener = new JSONTokener(text);
                            JSONObject status = (JSONObject) tokener.nextValue();
                            Boolean muted = Boolean.FALSE;
                            RepeatMode repeat;
                            int volume = 0;
                            if (status.has("volume")) {
                                volume = status.getInt("volume");
                            }
                            if (status.has("mute")) {
                                muted = Boolean.valueOf(status.getBoolean("mute"));
                            }
                            if (status.has("repeat")) {
                                // Mapping: "repeatAll" gives repeatAll, "repeatSingle" gives
                                // repeatSingle, and "repeatOff" gives repeatOff.
                                String repeatText = status.getString("repeat");
                                repeat = RepeatMode.repeatAll;
                                if (!repeatText.equals("repeatAll")) {
                                    repeat = RepeatMode.repeatSingle;
                                    if (repeatText.equals("repeatSingle")) {
                                        // keeps repeatSingle
                                    } else if (repeatText.equals("repeatOff")) {
                                        repeat = RepeatMode.repeatOff;
                                    } else {
                                        // Any other repeat text, for example "repeatNone", leaves
                                        // repeat null, and that null is passed to onControlStatus
                                        // unchanged.
                                        repeat = null;
                                    }
                                }
                            } else {
                                repeat = RepeatMode.repeatOff;
                            }
                            Boolean shuffle;
                            if (status.has("shuffle")) {
                                shuffle = Boolean.valueOf(status.getBoolean("shuffle"));
                            } else {
                                shuffle = Boolean.FALSE;
                            }

                            ((CastCallbackHandler) player.listener).onControlStatus(volume, muted, shuffle, repeat);
                        } else if (text.contains("mute")) {
                            // mute is tested before unMute. Both tests are case-sensitive on the
                            // serialized response.
                            CastCallbackHandler handler = (CastCallbackHandler) player.listener;
                            switch (handler.kind) {
                                case 2: {

                                   // For kind 2 the handler's target is cast to
                                   // CastControlsMediaActivity. Mute sets its muted flag, and
                                   // the unMute branch clears it.
                                   CastControlsMediaActivity activity = (CastControlsMediaActivity) handler.target;
                                    activity.muted = true;
                                    break;
                                }
                                default: {
                                    Log.v("MediaLauncherSingleton", "PlayerNotice: onMute A");
                                    // Non-2 kinds record the mute on the SessionManager shared for
                                    // the launcher's context, storing Boolean.TRUE.
                                    MediaLauncher launcher = (MediaLauncher) handler.target;
                                    SessionManager sessionManager = SessionManager.getInstance(launcher.getContext());
                                    sessionManager.muted = Boolean.TRUE;
                                    break;
                                }
                            }
                        } else if (text.contains("unMute")) {
                            CastCallbackHandler handler = (CastCallbackHandler) player.listener;
                            switch (handler.kind) {
                                case 2: {

                                    CastControlsMediaActivity activity = (CastControlsMediaActivity) handler.target;
                                    activity.muted = false;
                                    break;
                                }
                                default: {
                                    Log.v("MediaLauncherSingleton", "PlayerNotice: onUnMute A");
                                    // The unmute counterpart stores Boolean.FALSE in the same
                                    // SessionManager field.
                                    MediaLauncher launcher = (MediaLauncher) handler.target;
                                    SessionManager sessionManager = SessionManager.getInstance(launcher.getContext());
                                    sessionManager.muted = Boolean.FALSE;
                                    break;
                                }
                            }
                        } else if (text.contains("getVolume")) {
                            // Same volume extraction as the photo branch: the digits between the
                            // last colon and the final two characters, so {"state":"getVolume:40"}
                            // gives 40.
                            int separator = text.lastIndexOf(":");
                            String volumeText = text.substring(separator + 1, text.length() - 2);
                            int volume = Integer.parseInt(volumeText.trim());
                            ((CastCallbackHandler) player.listener).onVolumeChange(volume);
                        }
                    } else {
                        // appStatus notices are matched by substring, so suspend is tested before
                        // resume.
                        if (response.has("appStatus")) {
                            String text = response.toString();
                            if (text.contains("suspend")) {
                                // kind 2 ignores suspend, and other kinds only log it.
                                CastCallbackHandler handler = (CastCallbackHandler) player.listener;
                                switch (handler.kind) {
                                    case 2: {
                                        break;
                                    }
                                    default: {
                                        Log.v("MediaLauncherSingleton", "PlayerNotice: onApplicationSuspend A");
                                        break;
                                    }
                                }
                            } else if (text.contains("resume")) {
                                CastCallbackHandler handler = (CastCallbackHandler) player.listener;
                                switch (handler.kind) {
                                    case 2: {
                                        break;
                                    }
                                    default: {
                                        Log.v("MediaLauncherSingleton", "PlayerNotice: onApplicationResume A");
                                        // On resume, non-2 kinds ask the launcher for control
                                        // status again.
                                        MediaLauncher launcher = (MediaLauncher) handler.target;
                                        launcher.getControlStatus();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    } catch(Exception e) {
                        // Any parse or cast failure in the audio branch ends here and is reported
                        // only in debug mode.
                        if (player.debug) {
                            ErrorLogger.log(e, new StringBuilder("Error while parsing response : "), "AudioPlayer");
                        }
                    }
                }
                // Ends the audio branch once its checks, parsing and callbacks are done.
                break;
            }
            default: {
                // Video branch, reached for every type other than 0 and 1.
                player = this.player;
                if (player.debug) {
                    Log.d("VideoPlayer", "onMessage : " + message);
                }
                // A null listener or a non-playerNotice event only produces a debug log.
                if ((PlayerCallbacks) player.listener == null) {
                    if (player.debug) {
                        Log.e("VideoPlayer", "Unregistered PlayerListener.");
                    }
                } else if (!message.event.equals("playerNotice")) {
                    if (player.debug) {
                        Log.w("VideoPlayer", "In-Valid Player Message");
                    }
                } else {
                   try {
                    JSONTokener tokener = new JSONTokener((String) message.data);
                    // Parses message.data as one JSON object, with the same failure rules as the
                    // audio branch.
                    JSONObject response = (JSONObject) tokener.nextValue();
                    if (response == null) {
                        if (player.debug) {
                            Log.e("VideoPlayer", "NULL Response - Unable to parse JSON string.");
                        }
                        return;
                    }
                    if (response.has("subEvent")) {
                        String subEvent = response.getString("subEvent");
                        if (subEvent.equals("playerReady")) {
                            // mediaInfo is tagged video and sent before onPlayerInitialized is
                            // called.
                            if (player.mediaInfo != null) {
                                player.mediaInfo.put("playerType", "video");
                                player.mediaInfo.put("subEvent", "ADDITIONALMEDIAINFO");
                                MediaPlayer.current.send(player.mediaInfo, "playerContentChange");
                            }
                            ((PlayerCallbacks) player.listener).onPlayerInitialized();
                        } else if (subEvent.equals("playerChange")) {
                            ((PlayerCallbacks) player.listener).onPlayerChange();
                        }
                    } else if (response.has("playerType")) {
                        String playerType = response.getString("playerType");
                        if (playerType.equalsIgnoreCase("video")) {
                            // The state, Video State and queue values are strings handed to the
                            // video handlers; currentPlaying and error are handled inline.
                            if (response.has("state")) {
                                String value = response.getString("state");
                                handleVideoControl(value);
                            } else if (response.has("Video State")) {
                                String value = response.getString("Video State");
                                handleVideoInternalEvent(value);
                            } else if (response.has("queue")) {
                                String value = response.getString("queue");
                                handleVideoListEvent(value);
                            } else if (response.has("currentPlaying")) {
                                JSONObject currentPlaying = response.getJSONObject("currentPlaying");
                                ((PlayerCallbacks) player.listener).onCurrentPlaying(playerType, currentPlaying);
                            } else if (response.has("error")) {
                                String value = response.getString("error");
                                try {
                                    // Numeric errors become an ErrorCode-based result. Text that
                                    // is not an integer falls to the catch and is reported with
                                    // code -1.
                                    int code = Integer.parseInt(value);
                                    ErrorCode errorCode = new ErrorCode(code);
                                    ErrorResult result = ErrorResult.create(errorCode.code, errorCode.getMessage(), errorCode.getMessage());
                                    ((PlayerCallbacks) player.listener).onError(result);
                                } catch (NumberFormatException e) {
                                    ((PlayerCallbacks) player.listener).onError(ErrorResult.create(-1L, "error", value));
                                }
                            }
                        }
                    } else if (response.has("state")) {
                        String text = response.toString();
                        // A getControlStatus reply uses the same defaults and repeat mapping as
                        // audio but has no shuffle value.
                        if (text.contains("getControlStatus")) {
                            tokener = new JSONTokener(text);
                            JSONObject status = (JSONObject) tokener.nextValue();
                            Boolean muted = Boolean.FALSE;
                            RepeatMode repeat;
                            int volume = 0;
                            if (status.has("volume")) {
                                volume = status.getInt("volume");
                            }
                            if (status.has("mute")) {
                                muted = Boolean.valueOf(status.getBoolean("mute"));
                            }
                            if (status.has("repeat")) {
                                String repeatText = status.getString("repeat");
                                repeat = RepeatMode.repeatAll;
                                if (!repeatText.equals("repeatAll")) {
                                    repeat = RepeatMode.repeatSingle;
                                    if (repeatText.equals("repeatSingle")) {
                                        // keeps repeatSingle
                                    } else if (repeatText.equals("repeatOff")) {
                                        repeat = RepeatMode.repeatOff;
                                    } else {
                                        // Unknown repeat text yields null, which is passed to the
                                        // listener as is.
                                        repeat = null;
                                    }
                                }
                            } else {
                                repeat = RepeatMode.repeatOff;
                            }
                            ((PlayerCallbacks) player.listener).onControlStatus(volume, muted, repeat);
                        } else if (text.contains("mute")) {
                            ((PlayerCallbacks) player.listener).onMute();
                        } else if (text.contains("unMute")) {
                            ((PlayerCallbacks) player.listener).onUnMute();
                        } else if (text.contains("getVolume")) {
                            // Takes the text between the last colon and the closing quote and
                            // brace: {"state":"getVolume:7"} gives 7.
                            int separator = text.lastIndexOf(":");
                            int end = text.length() - 2;
                            String volumeText = text.substring(separator + 1, end);

                            int volume = Integer.parseInt(volumeText.trim());
                            ((PlayerCallbacks) player.listener).onVolumeChange(volume);
                        }
                    } else if (response.has("appStatus")) {
                        String text = response.toString();
                        // suspend is tested first. Text containing neither word makes no call.
                        if (text.contains("suspend")) {
                            ((PlayerCallbacks) player.listener).onApplicationSuspend();
                        } else if (text.contains("resume")) {
                            ((PlayerCallbacks) player.listener).onApplicationResume();
                        }
                    }
                    } catch (Exception e) {
                        // Failures in the video branch are reported under the VideoPlayer tag only
                        // in debug mode.
                        if (player.debug) {
                            ErrorLogger.log(e, new StringBuilder("Error while parsing response : "), "VideoPlayer");
                        }
                    }
                }
            }
        }
    }
}
