package app.ui;

import android.content.res.Resources;
import android.net.Uri;
import android.os.Parcel;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.zalretec.control.remote.tv.universal.cast.activities.CastControlsMediaActivity;
import com.zalretec.control.remote.tv.universal.view.activities.SplashActivity;

import api.ApiStatusException;
import app.binding.PlayerControlsBinding;
import app.cast.controls.SecondaryProgressRunnable;
import app.player.ErrorResult;
import app.player.MediaPlayer;
import app.player.RepeatMode;
import appset.AppSetClient;
import binder.BaseProxy;
import binder.ParcelUtils;
import client.BaseClient;
import client.RequestData;
import core.DataStore;
import data.AppRepository;
import events.CompletionListener;
import identity.AppSetIdSource;
import lazy.ValueProvider;
import loaders.Loader;
import loaders.LoaderFactory;
import loaders.LoaderOptions;
import loaders.LoaderRegistry;
import loaders.ResourceLoader;
import app.media2.MediaLauncher;
import media.MediaListener;
import app.media2.ProgressRunnable;
import app.media2.SessionManager;
import app.media2.PlaybackManager;
import media.ValueRunnable;
import app.media2.ViewListener;
import modules.AppSetModule;
import reflection.ObjectFactory;
import service.ServiceClient;
import service.ServiceProxy;
import util.ErrorLogger;
import widget.MenuItemClickListener;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Multi-purpose callback; {@link #kind} selects which kind of target it serves.
 */
public final class CastCallbackHandler implements MenuItemClickListener, OnSuccessListener, OnFailureListener, OnCanceledListener,
        com.google.android.gms.common.api.internal.i_2, ObjectFactory, ValueProvider, CompletionListener, LoaderFactory, Continuation {
    public static CastCallbackHandler instance;
    /**
     * In the player callbacks, kind 2 casts target to CastControlsMediaActivity and every other
     * kind casts it to MediaLauncher.
     */
    public final int kind;
    /**
     * Its type depends on kind and on which interface method is called. Every method casts it
     * unchecked, so a mismatched target throws ClassCastException.
     */
    public Object target;

    public CastCallbackHandler(final int kind) {
        this.kind = kind;
    }
    
    public CastCallbackHandler(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }
    
    /**
     * Always kind 6; the target is taken from the listener's own target field.
     */
    public CastCallbackHandler(app.media2.ViewListener viewListener) {
        this.kind = 6;
        this.target = (com.google.android.gms.internal.play_billing.e_2) viewListener.target;
    }

    /**
     * Kind 7 holds a latch of count one that onSuccess, onFailure and onCanceled all release, so a
     * thread awaiting it is freed by any task outcome.
     */
    public CastCallbackHandler() {
        this.kind = 7;
        this.target = new CountDownLatch(1);
    }

    private void onMediaInfo(JSONObject object) {
    }

    private void onRepeatChanged(RepeatMode repeat) {
    }

    private void onMuteChanged(Boolean muted) {
    }

    private void onSeek(int position) {
    }
    
    /**
     * Creates the kind-4 instance with an empty listener list on first call. Later calls return
     * the same object.
     */
    public static CastCallbackHandler getInstance() {
        if (instance == null) {
        	CastCallbackHandler callback = new CastCallbackHandler(4);
        	instance = callback;
        	callback.target = new ArrayList();
        }
        return instance;
    }

    private void onQueueInfo(JSONObject object) {
    }

    private void onPrevious() {
    }

    private void onNext() {
    }

    private void onPlayerClosed() {
    }

    private void onControlStatusChanged(int volume, Boolean mute, Boolean shuffle, RepeatMode repeat) {
    }

    private void onCurrentPlayingChanged(String currentPlayId, JSONObject mediaObj) {
    }

    private void onPlayerError(ErrorResult errorResult) {
    }

    private void onQueueUpdated(JSONArray queue) {
    }

    private void onAdStart() {
    }

    private void onAdEnd() {
    }

    private void onShuffle() {
    }

    private void onDisconnected() {
    }

    public void onRepeat(final RepeatMode repeat) {
        // Kind 2 ignores repeat changes. Other kinds need a non-null repeat for the log line.
        switch (this.kind) {
            case 2:
                break;
            default: {
                Log.v("MediaLauncherSingleton", "PlayerNotice: onRepeat A : " + repeat.toString());
                SessionManager.getInstance(((MediaLauncher) this.target).getContext());
                break;
            }
        }
    }
    
    public void onStopA() {
        switch (this.kind) {
            // Both time labels go back to --:-- and the bar to zero, so a stopped stream shows no
            // position.
            case 2: {
                CastControlsMediaActivity activity = (CastControlsMediaActivity) this.target;
                activity.binding.totalTimeText.setText("--:--");
                activity.binding.currentTimeText.setText("--:--");
                activity.isPlaying = false;
                activity.binding.progressBar.setProgress(0);
                break;
            }
            default: {
            	MediaLauncher media = (MediaLauncher)this.target;
                Log.v("MediaLauncherSingleton", "PlayerNotice: onStop A");
                
                SessionManager.getInstance(media.getContext()).stop();
                break;
            }
        }
    }
    
    public void onStreamCompletedA() {
        switch (this.kind) {
            case 2: {
                CastControlsMediaActivity activity = (CastControlsMediaActivity) this.target;
                activity.binding.totalTimeText.setText("--:--");
                activity.binding.currentTimeText.setText("--:--");
                // onPlaybackCompleted runs only while the activity still counts as playing, so a
                // repeated completion notice does not fire it twice.
                if (activity.isPlaying) {
                    activity.isPlaying = false;
                    activity.onPlaybackCompleted();
                }
                break;
            }
            default: {
            	MediaLauncher media = (MediaLauncher)this.target;
                Log.v("MediaLauncherSingleton", "PlayerNotice: onStreamCompleted A");
                final SessionManager instance = SessionManager.getInstance(media.getContext());
                instance.durationText.setText("--:--");
                instance.positionText.setText("--:--");
                instance.playing = false;
                break;
            }
        }
    }
    
    public void onStreamingStartedA(int duration) {
        switch (this.kind) {
            case 2: {
                CastControlsMediaActivity activity = (CastControlsMediaActivity) this.target;
                activity.duration = duration;
                PlayerControlsBinding binding = activity.binding;
                binding.totalTimeText.setText(android.support.v4.media.session.b.j(duration));
                activity.isPlaying = true;
                // The bar's max is the stream duration, so later play-time values must use the
                // same unit.
                activity.binding.progressBar.setMax(duration);
                activity.binding.progressBar.setProgress(0);
                break;
            }
            default: {
                Log.v("MediaLauncherSingleton", "PlayerNotice: onStreamingStarted A: " + duration);
            	MediaLauncher media =  ((MediaLauncher)this.target);

                final SessionManager instance = SessionManager.getInstance(media.getContext());
                instance.durationText.setText(android.support.v4.media.session.b.j(duration));
                instance.playing = true;
                instance.progressBar.setMax(duration);
                instance.progressBar.setProgress(0);
                media.getControlStatus();
                break;
            }
        }
    }
    
    public void onVolumeChangeA(final int n) {
        switch (this.kind) {
            case 2:
                break;
            default: {
            	MediaLauncher media = (MediaLauncher)this.target;
                Log.v("MediaLauncherSingleton", "PlayerNotice: onVolumeChange A: " + n);
                final SessionManager instance = SessionManager.getInstance(media.getContext());
                final View currentFocus = instance.activity.getCurrentFocus();
                // With no focused view nothing is posted, so this update is dropped, not deferred.
                // The buffering callbacks below behave the same way.
                if (currentFocus == null) {
                    break;
                }
                currentFocus.post(new ValueRunnable(instance, n, 2));
                break;
            }
        }
    }
    
    public void onConnectionChanged(int status) {
        String string;
        // Only 1 and 2 are accepted. Any other status throws a NullPointerException before
        // anything is logged.
        if (status == 1) {
            string = "DISCONNECTED";
        } else {
            if (status != 2) {
                throw null;
            }
            string = "CONNECTED";
        }
        Log.d("ConnectStateM.Singleton", "Connection status changed to: " + string);

        // Requires target to be the listener list created by getInstance.
        for (MediaListener media : (ArrayList<MediaListener>) this.target) {
        }
    }

    @Override
    public Object construct() {
        Constructor constructor = (Constructor) this.target;
        try {
            // Passing null here means zero arguments, so target must be a no-argument Constructor.
            return constructor.newInstance(null);
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e);
        } catch (InvocationTargetException e) {
            // The constructor's own exception is unwrapped so the reported cause is what it threw.
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e.getTargetException());
        } catch (IllegalAccessException e) {
            // Access failures are raised as AssertionError rather than RuntimeException.
            throw new AssertionError(e);
        }
    }

    /**
     * Target must be Resources; every loader built here uses the default options.
     */
    @Override
    public Loader build(final LoaderRegistry registry) {
        final LoaderOptions options = LoaderOptions.DEFAULT;
        final Resources resources = (Resources)this.target;
        return new ResourceLoader(resources, options);
    }
    
    /**
     * o must be the connected client and o2 the completion source. A 0/1 marker goes before the
     * request so the receiver can tell an absent request from a present one.
     */
    @Override
    public void a(final Object o, final Object o2) {
        try {
            BaseClient service = (ServiceClient) o;
            final TaskCompletionSource source = (TaskCompletionSource) o2;
            BaseProxy stub = (ServiceProxy) service.getService();
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(stub.descriptor);
            int mode = ParcelUtils.MODE;
            RequestData request = (RequestData) this.target;
            if (request == null) {
                data.writeInt(0);
            } else {
                data.writeInt(1);
                request.writeToParcel(data, 0);
            }
            try {
                // One-way transaction, no reply parcel
                stub.remote.transact(1, data, null, 1);
            } finally {
                // The parcel goes back to the pool even when transact throws.
                data.recycle();
            }
            // The result is set as soon as the one-way call is sent, not when the remote side has
            // handled it.
            source.setResult(null);
        } catch (Throwable thrown) {
            // Any failure, including checked ones, is rethrown unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onComplete() {
        // Target must be the SplashActivity; completion always opens the language screen.
        int val = SplashActivity.INITIAL_STATE;
         ((SplashActivity) this.target).openLanguageScreen();

    }

    public void onBufferingComplete() {
        switch (this.kind) {
            case 2: {
                ProgressBar progressBar = ((CastControlsMediaActivity) this.target).binding.progressBar;
                // When buffering completes, the secondary bar is filled to its max.
                progressBar.setSecondaryProgress(progressBar.getMax());
                break;
            }
            default: {
                Log.v("MediaLauncherSingleton", "PlayerNotice: onBufferingComplete A");
                MediaLauncher media = (MediaLauncher)this.target;
                final SessionManager instance = SessionManager.getInstance(media.getContext());
                final View currentFocus = instance.activity.getCurrentFocus();
                if (currentFocus == null) {
                    break;
                }
                currentFocus.post(new ProgressRunnable(instance, 1));
                break;
            }
        }
    }

    @Override
    public Object get() {
        AppSetModule module = (AppSetModule) this.target;
        return new AppSetIdSource((DataStore) module.store, (AppSetClient) module.client);
    }
    
    public void onBufferingProgress(int n) {
        switch (this.kind) {
            case 2: {
                CastControlsMediaActivity activity = (CastControlsMediaActivity) this.target;
                // Integer division runs first. With max 1000 and n 37 this gives 10 * 37 = 370.
                // Any max under 100 gives 0 for every n.
                int secondary = activity.binding.progressBar.getMax() / 100 * n;
                androidx.databinding.g viewBinding = activity.binding;
                viewBinding.d.post(new SecondaryProgressRunnable(activity, secondary, 1));
                break;
            }
            default: {
                Log.v("MediaLauncherSingleton", "PlayerNotice: onBufferingProgress A: " + n);
                
                MediaLauncher media = (MediaLauncher) this.target;
                
                final SessionManager instance = SessionManager.getInstance(media.getContext());
                // Same scaling as kind 2; the scaled value replaces n before it is posted.
                n = instance.progressBar.getMax() / 100 * n;
                final View currentFocus = instance.activity.getCurrentFocus();
                if (currentFocus == null) {
                    break;
                }
                currentFocus.post(new ValueRunnable(instance, n, 0));
                break;
            }
        }
    }
    
    public void onBufferingStart() {
        switch (this.kind) {
            case 2: {
                ((CastControlsMediaActivity) this.target).binding.progressBar.setSecondaryProgress(0);
                break;
            }
            default: {
            	MediaLauncher media = (MediaLauncher)this.target;
                Log.v("MediaLauncherSingleton", "PlayerNotice: onBufferingStart A");
                final SessionManager instance = SessionManager.getInstance(media.getContext());
                final View currentFocus = instance.activity.getCurrentFocus();
                if (currentFocus == null) {
                    break;
                }
                currentFocus.post(new ProgressRunnable(instance, 0));
                break;
            }
        }
    }
    
    public void onControlStatus(final int n, final Boolean b, final Boolean b2, final RepeatMode repeat) {
        switch (this.kind) {
            case 2:
                break;
            default: {
                // repeat must not be null because name() is called for the log; it is not passed
                // on to updateControls.
                Log.v("MediaLauncherSingleton", "PlayerNotice: onControlStatus A: vol: " + n + ", mute: " + b + ", shuffle: " + b2 + ", repeat: " + repeat.name());
                final SessionManager instance = SessionManager.getInstance(((MediaLauncher)this.target).getContext());
                instance.updateControls(n, b, b2);

                break;
            }
        }
    }
    
    public void onCurrentPlayTime(final int n) {
        switch (this.kind) {
            case 2: {
                CastControlsMediaActivity activity = (CastControlsMediaActivity) this.target;
                activity.binding.currentTimeText.setText(android.support.v4.media.session.b.j(n));
                // Progress is set straight to n, which only lines up if n uses the same unit as
                // the duration given to setMax.
                activity.binding.progressBar.setProgress(n);
                activity.currentPosition = n;
                break;
            }
            default: {
                Log.v("MediaLauncherSingleton", "PlayerNotice: onCurrentPlayTime A: " + n);
                final SessionManager instance = SessionManager.getInstance(((MediaLauncher)this.target).getContext());
                instance.positionText.setText(android.support.v4.media.session.b.j(n));
                instance.progressBar.setProgress(n);
                instance.currentTime = n;

                break;
            }
        }
    }
    
    public void onCurrentPlaying(String currentPlayId, JSONObject mediaObj) {
        switch (this.kind) {
            case 2:
                break;
            default: {
                // mediaObj must not be null; it is logged before anything else runs.
                Log.v("MediaLauncherSingleton", "PlayerNotice: onCurrentPlaying A: " + mediaObj.toString());
            	MediaLauncher media = (MediaLauncher)this.target;
                
                //update current session manager
                final SessionManager instance = SessionManager.getInstance(media.getContext());
                
                //update control manager
                instance.updateCurrent(currentPlayId, mediaObj);

                PlaybackManager.getInstance(media.getContext());
                PlaybackManager.reset();

                break;
            }
        }
        
    }
    
	/**
	 * Target must be the latch from the no-argument constructor.
	 */
	@Override
	public void onSuccess(final Object o) {
        //Access the CountdownLatch and count down
		((CountDownLatch)this.target).countDown();
	}

	@Override
	public void onFailure(final Exception ex) {
        //Access the CountdownLatch and count down
		((CountDownLatch)this.target).countDown();
	}

    @Override
    public void onCanceled() {
        //Access the CountdownLatch and count down
		((CountDownLatch)this.target).countDown();
    }

    public void onError(ErrorResult errorResult) {
        switch (this.kind) {
            case 2:
                break;
            default: {
                String string = errorResult.message;
                Log.v("MediaLauncherSingleton", "PlayerNotice: onError A: " + string);
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(((MediaLauncher) this.target).getContext(), "Error: " + string, 0).show();

                break;
            }
        }
    }
    
    public void onPause() {
        switch (this.kind) {
            case 2: {
                CastControlsMediaActivity activity = (CastControlsMediaActivity) this.target;
                activity.isPlaying = false;
                activity.binding.playPauseButton.setImageResource(2131165603);
                break;
            }
            default: {
            	MediaLauncher media = (MediaLauncher)this.target;
                Log.v("MediaLauncherSingleton", "PlayerNotice: onPause A");

                SessionManager instance = SessionManager.getInstance(media.getContext());
                instance.playing = false;

                break;
            }
        }
    }
    
    public void onPlay() {
        switch (this.kind) {
            case 2: {
                CastControlsMediaActivity activity = (CastControlsMediaActivity) this.target;
                activity.isPlaying = true;
                activity.binding.playPauseButton.setImageResource(2131165599);
                break;
            }
            default: {
            	MediaLauncher media = (MediaLauncher)this.target;
                Log.v("MediaLauncherSingleton", "PlayerNotice: onPlay A");

                SessionManager instance = SessionManager.getInstance(media.getContext());
                instance.playing = true;

                break;
            }
        }
    }
    
    public void onPlayerInitialized2() {
        switch (this.kind) {
            case 2:
                break;
            default: {
            	MediaLauncher media = (MediaLauncher)this.target;
                Log.v("MediaLauncherSingleton", "PlayerNotice: onPlayerInitialized A");
                try {
                	// The watermark is sent at most once per launcher. watermarkSet becomes true
                	// after the first non-empty URI even when the player is not connected and
                	// nothing is sent.
                	String watermarkUri = media.resolver.resolve(media.getContext().getResources().getString(2131820954));
                	if(!media.watermarkSet && watermarkUri != null && !watermarkUri.isEmpty()){
                		MediaPlayer player = MediaLauncher.mediaPlayer;
                		Uri uri = Uri.parse(watermarkUri);
                		if (player.debug) {
                			Log.d("Player", "setPlayerWatermark");
                		}
                		if (player.isConnected()) {
                			MediaPlayer.controller.sendCommand("setWatermark:" + uri, "playerControl");
                		}
                		media.watermarkSet = Boolean.TRUE;
                	}
                }
                catch (Exception e){
                	// Failures while resolving or sending are logged and swallowed, so
                	// initialization carries on.
                	ErrorLogger.logError(e, new StringBuilder("onPlayerInitialized() : Exception : "), "MediaLauncherSingleton");
                }
                break;
            }
        }
    }

    @Override
    public Object then(Task task) {
		// Successful and canceled tasks pass through unchanged.
		if (!task.isSuccessful() && task.isCanceled() == false) {
			final Exception exception = task.getException();
			// Non-status exceptions and status codes not listed below return the original failed
			// task.
			if (exception instanceof ApiStatusException) {
				final int b = ((ApiStatusException)exception).status.code;
                
                // Retry through the app set client for these status codes
				if (b == 43001 || b == 43002 || b == 43003 || b == 17) {
					task = ((AppSetClient) ((AppRepository)this.target).client).getAppSetIdInfo();
				}
				else if (b == 43000) {
					// Codes 43000 and 15 are replaced with failed tasks that carry a readable
					// message instead of the status exception.
					task = Tasks.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
				}
 				else if (b == 15) {
					task = Tasks.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
				}
			}
		}
		return task;
	}

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable leaves unwrapped. The return
        // type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
