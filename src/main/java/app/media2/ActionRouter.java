package app.media2;

import app.config.AppRateState;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentRequestParameters;
import com.zalretec.control.remote.tv.universal.iap.IAPActivityOut;
import com.zalretec.control.remote.tv.universal.view.activities.SplashActivity;

import app.player.ErrorResult;
import app.player.PlayerCallbacks;
import app.player.RepeatMode;

import app.billing.IapOutRestoreCheck;
import app.billing.PurchaseListener;
import app.binding.SplashBinding;

import app.result.ErrorStatus;
import app.callbacks.ResultCallback;
import app.consent.ConsentManager;
import app.handlers.FailureHandler;
import app.text.NumberParser;
import kotlinx.coroutines.BuildersKt;
import app.profile.InstallResultCallback;
import app.json.ObjectFactory;

import app.loader.AssetFetcherProvider;
import app.loader.AssetResourceLoader;
import app.loader.ContentUriLoader;
import app.loader.DataLoader;
import app.loader.LoaderFactory;
import app.loader.LoaderRegistry;
import app.loader.UriFetcherProvider;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One object serves several unrelated callback roles. The meaning of target depends on the entry
 * point used: ConfigResult for the player callbacks, a Type for newInstance, SplashActivity for
 * setupSplash, IAPActivityOut for purchases, ProfileInstallReceiver for install results, an
 * AssetManager or ContentResolver for the loaders, and ProxyBillingActivityV2 for activity
 * results. A mismatched target fails with ClassCastException at the first cast.
 */
public final class ActionRouter implements PlayerCallbacks, ActivityResultCallback, PurchaseListener, InstallResultCallback, ObjectFactory, LoaderFactory, AssetFetcherProvider, UriFetcherProvider {

    /**
     * Only build() reads kind.
     */
    public final int kind;
    public final Object target;

    public ActionRouter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // app.player.PlayerCallbacks
    public void onStreamingStarted(int i) {
        Log.v("MediaLauncherSingleton", "PlayerNotice: onStreamingStarted V: " + i);
        // The duration i becomes the progress bar maximum, and progress restarts at 0 so later
        // onCurrentPlayTime values share the same scale.
        ConfigResult configResult = (ConfigResult) this.target;
        SessionManager sessionManager = SessionManager.getInstance(configResult.getContext());
        sessionManager.durationText.setText(android.support.v4.media.session.b.j(i));
        sessionManager.playing = Boolean.TRUE;
        sessionManager.progressBar.setMax(i);
        sessionManager.progressBar.setProgress(0);
        configResult.getControlStatus();
    }

    @Override // app.player.PlayerCallbacks
    public void onCurrentPlayTime(int i) {
        Log.v("MediaLauncherSingleton", "PlayerNotice: onCurrentPlayTime V: " + i);
        ConfigResult configResult = (ConfigResult) this.target;
        SessionManager sessionManager = SessionManager.getInstance(configResult.getContext());
        // The label, the bar and the stored position are all updated together so they stay in
        // step.
        sessionManager.elapsedText.setText(android.support.v4.media.session.b.j(i));
        sessionManager.progressBar.setProgress(i);
        sessionManager.position = i;
    }

    @Override // app.player.PlayerCallbacks
    public void onCurrentPlaying(String str, JSONObject jSONObject) {
        Log.v("MediaLauncherSingleton", "PlayerNotice: onCurrentPlaying V: " + jSONObject.toString());
        ConfigResult configResult = (ConfigResult) this.target;
        SessionManager.getInstance(configResult.getContext()).updatePlaying(str, jSONObject);
        PlaybackManager.getInstance(configResult.getContext()).getClass();
        PlaybackManager.reset();
    }

    @Override // app.player.PlayerCallbacks
    public void onControlStatus(int i, Boolean bool, RepeatMode repeatMode) {
        Log.v("MediaLauncherSingleton", "PlayerNotice: onControlStatus V: vol: " + i + ", mute: " + bool + ", repeat: " + repeatMode.name());
        SessionManager.getInstance(((ConfigResult) this.target).getContext()).updateControlStatus(i, bool, Boolean.FALSE);
    }

    @Override // app.player.PlayerCallbacks
    public void onPlay() {
        Log.v("MediaLauncherSingleton", "PlayerNotice: onPlay V");
        SessionManager.getInstance(((ConfigResult) this.target).getContext()).playing = Boolean.TRUE;
    }

    @Override // app.player.PlayerCallbacks
    public void onPause() {
        Log.v("MediaLauncherSingleton", "PlayerNotice: onPause V");
        SessionManager.getInstance(((ConfigResult) this.target).getContext()).playing = Boolean.FALSE;
    }

    @Override // app.player.PlayerCallbacks
    public void onStop() {
        Log.v("MediaLauncherSingleton", "PlayerNotice: onStop V");
        SessionManager.getInstance(((ConfigResult) this.target).getContext()).reset();
    }

    @Override // app.player.PlayerCallbacks
    public void onVolumeChange(int i) {
        Log.v("MediaLauncherSingleton", "PlayerNotice: onVolumeChange V: " + i);
        SessionManager sessionManager = SessionManager.getInstance(((ConfigResult) this.target).getContext());
        // The update is posted through the focused view so it runs on the UI thread. When nothing
        // has focus, the notice is dropped without a retry.
        View currentFocus = sessionManager.activity.getCurrentFocus();
        if (currentFocus != null) {
            currentFocus.post(new ViewUpdateRunnable(sessionManager, i, 2));
        }
    }

    @Override // app.player.PlayerCallbacks
    public void onClearList() {
        Log.v("MediaLauncherSingleton", "PlayerNotice: onClearList V");
    }

    @Override // app.player.PlayerCallbacks
    public void onRemoveFromList(JSONObject jSONObject) {
        Log.v("MediaLauncherSingleton", "PlayerNotice: onRemoveFromList V: " + jSONObject.toString());
    }

    @Override // app.player.PlayerCallbacks
    public void onGetList(JSONArray jSONArray) {
        Log.v("MediaLauncherSingleton", "PlayerNotice: onGetList V: " + jSONArray.toString());
    }

    @Override // app.player.PlayerCallbacks
    public void onAddToList(JSONObject jSONObject) {
        Log.v("MediaLauncherSingleton", "PlayerNotice: onAddToList V: " + jSONObject.toString());
    }

    @Override // app.player.PlayerCallbacks
    public void onError(ErrorResult errorResult) {
        Log.v("MediaLauncherSingleton", "PlayerNotice: onError V: " + errorResult.message);
    }

    @Override // app.player.PlayerCallbacks
    public void onBufferingProgress(int i) {
        Log.v("MediaLauncherSingleton", "PlayerNotice: onBufferingProgress V: " + i);
        SessionManager sessionManager = SessionManager.getInstance(((ConfigResult) this.target).getContext());
        // The division happens before the multiplication, so the maximum is truncated to whole
        // hundredths first. For example, max 3000 and i 25 give 30 * 25 = 750.
        int max = (sessionManager.progressBar.getMax() / 100) * i;
        View currentFocus = sessionManager.activity.getCurrentFocus();
        if (currentFocus != null) {
            currentFocus.post(new ViewUpdateRunnable(sessionManager, max, 0));
        }
    }

    @Override // app.player.PlayerCallbacks
    public void onForward() {
        Log.v("MediaLauncherSingleton", "PlayerNotice: onForward V");
        SessionManager.getInstance(((ConfigResult) this.target).getContext()).getClass();
    }

    @Override // app.player.PlayerCallbacks
    public void onPlayerInitialized() {
        Log.v("MediaLauncherSingleton", "PlayerNotice: onPlayerInitialized V");
    }

    @Override // app.player.PlayerCallbacks
    public void onApplicationResume() {
        Log.v("MediaLauncherSingleton", "PlayerNotice: onApplicationResume V");
        ((ConfigResult) this.target).getControlStatus();
    }

    @Override // app.player.PlayerCallbacks
    public void onPlayerChange() {
        Log.v("MediaLauncherSingleton", "PlayerNotice: onPlayerChange V");
        ConfigResult configResult = (ConfigResult) this.target;
        PlaybackManager.getInstance(configResult.getContext()).update();
        SessionManager.getInstance(configResult.getContext()).refresh();
        configResult.getControlStatus();
    }

    @Override // app.player.PlayerCallbacks
    public void onRepeat(RepeatMode repeatMode) {
        Log.v("MediaLauncherSingleton", "PlayerNotice: onRepeat V: " + repeatMode.toString());
        SessionManager.getInstance(((ConfigResult) this.target).getContext()).getClass();
    }

    @Override // app.player.PlayerCallbacks
    public void onApplicationSuspend() {
        Log.v("MediaLauncherSingleton", "PlayerNotice: onApplicationSuspend V");
    }

    @Override // app.player.PlayerCallbacks
    public void onRewind() {
        Log.v("MediaLauncherSingleton", "PlayerNotice: onRewind V");
        SessionManager.getInstance(((ConfigResult) this.target).getContext()).getClass();
    }

    @Override // app.player.PlayerCallbacks
    public void onPrevious() {
        Log.v("MediaLauncherSingleton", "PlayerNotice: onPrevious V");
    }

    @Override // app.player.PlayerCallbacks
    public void onNext() {
        Log.v("MediaLauncherSingleton", "PlayerNotice: onNext V");
    }

    @Override // app.player.PlayerCallbacks
    public void onBufferingComplete() {
        Log.v("MediaLauncherSingleton", "PlayerNotice: onBufferingComplete V");
        SessionManager sessionManager = SessionManager.getInstance(((ConfigResult) this.target).getContext());
        View currentFocus = sessionManager.activity.getCurrentFocus();
        if (currentFocus != null) {
            // Kind 1 fills the secondary progress to the maximum once buffering is done. Like the
            // other posted updates, it is skipped when no view has focus.
            currentFocus.post(new ProgressRunnable(sessionManager, 1));
        }
    }

    @Override // app.player.PlayerCallbacks
    public void onBufferingStart() {
        Log.v("MediaLauncherSingleton", "PlayerNotice: onBufferingStart V");
        SessionManager sessionManager = SessionManager.getInstance(((ConfigResult) this.target).getContext());
        View currentFocus = sessionManager.activity.getCurrentFocus();
        if (currentFocus != null) {
            // Kind 0 clears the secondary progress when buffering restarts.
            currentFocus.post(new ProgressRunnable(sessionManager, 0));
        }
    }

    @Override // app.player.PlayerCallbacks
    public void onUnMute() {
        Log.v("MediaLauncherSingleton", "PlayerNotice: onUnMute V");
        SessionManager.getInstance(((ConfigResult) this.target).getContext()).muted = Boolean.FALSE;
    }

    @Override // app.player.PlayerCallbacks
    public void onMute() {
        Log.v("MediaLauncherSingleton", "PlayerNotice: onMute V");
        SessionManager.getInstance(((ConfigResult) this.target).getContext()).muted = Boolean.TRUE;
    }

    @Override // app.player.PlayerCallbacks
    public void onStreamCompleted() {
        Log.v("MediaLauncherSingleton", "PlayerNotice: onStreamCompleted V");
        SessionManager sessionManager = SessionManager.getInstance(((ConfigResult) this.target).getContext());
        // Both time labels go back to the placeholder. The bar keeps its last max and progress
        // until the next stream start.
        sessionManager.durationText.setText("--:--");
        sessionManager.elapsedText.setText("--:--");
        sessionManager.playing = Boolean.FALSE;
    }

    @Override // app.json.ObjectFactory
    public Object newInstance() {
        Type type = (Type) this.target;
        if (!(type instanceof ParameterizedType)) {
            throw new com.google.gson.p_2("Invalid EnumMap type: " + type.toString());
        }
        Type keyType = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (keyType instanceof Class) {
            return new EnumMap((Class) keyType);
        }
        throw new com.google.gson.p_2("Invalid EnumMap type: " + type.toString());
    }

    /**
     * Remote-config values are read and stored again with the activity as context. The splash view
     * is visible only when the stored value is exactly "1".
     */
    public void setupSplash() {
        String remoteSplash = AppRateState.getValue("REMOTE_SPLASH_0810");
        SplashActivity splashActivity = (SplashActivity) this.target;
        AppRateState.putValue(splashActivity, "REMOTE_SPLASH_0810", remoteSplash);
        // This re-reads the key after the write instead of reusing remoteSplash, so the visibility
        // check uses the stored value.
        if (AppRateState.getValue("REMOTE_SPLASH_0810").equals("1")) {
            SplashBinding binding = splashActivity.binding;
            binding.remoteSplashView.setVisibility(View.VISIBLE);
        } else {
            SplashBinding binding = splashActivity.binding;
            binding.remoteSplashView.setVisibility(View.INVISIBLE);
        }
        AppRateState.putValue(splashActivity, "LOCATE_NATIVE_LANGUAGE_0810", AppRateState.getValue("LOCATE_NATIVE_LANGUAGE_0810"));
        AppRateState.putValue(splashActivity, "NATIVE_LANGUAGE_0810", AppRateState.getValue("NATIVE_LANGUAGE_0810"));
        AppRateState.putValue(splashActivity, "INTER_LANGUAGE_0810", AppRateState.getValue("INTER_LANGUAGE_0810"));
        AppRateState.putValue(splashActivity, "INTER_INTRO3_0810", AppRateState.getValue("INTER_INTRO3_0810"));
        AppRateState.putValue(splashActivity, "NATIVE_INTRO_1_0810", AppRateState.getValue("NATIVE_INTRO_1_0810"));
        AppRateState.putValue(splashActivity, "NATIVE_INTRO_2_0810", AppRateState.getValue("NATIVE_INTRO_2_0810"));
        AppRateState.putValue(splashActivity, "NATIVE_INTRO_3_0810", AppRateState.getValue("NATIVE_INTRO_3_0810"));
        AppRateState.putValue(splashActivity, "HOME_ADS_0810", AppRateState.getValue("HOME_ADS_0810"));
        AppRateState.putValue(splashActivity, "NATIVE_INTRO_TYPE_0810", AppRateState.getValue("NATIVE_INTRO_TYPE_0810"));
        AppRateState.putValue(splashActivity, "REMOTE_SEARCHING_0810", AppRateState.getValue("REMOTE_SEARCHING_0810"));
        AppRateState.putValue(splashActivity, "INTER_SELECT_TV_0810", AppRateState.getValue("INTER_SELECT_TV_0810"));
        AppRateState.putValue(splashActivity, "ONRESUME_0810", AppRateState.getValue("ONRESUME_0810"));
        AppRateState.putValue(splashActivity, "NATIVE_CONNECT_STATUS_0810", AppRateState.getValue("NATIVE_CONNECT_STATUS_0810"));
        AppRateState.putValue(splashActivity, "MIRRORING_FREE_0810", AppRateState.getValue("MIRRORING_FREE_0810"));
        AppRateState.putValue(splashActivity, "REMOTE_FREE_REMOTE_0810", AppRateState.getValue("REMOTE_FREE_REMOTE_0810"));
        AppRateState.putValue(splashActivity, "NATIVE_PROGRESS_RUNNING_0810", AppRateState.getValue("NATIVE_PROGRESS_RUNNING_0810"));
        String versionText = AppRateState.getValue("UPDATE_APP_VERSION");
        // Missing or unparseable version text leaves appVersion at 0.
        Integer version = NumberParser.parseIntOrNull(versionText);
        AppRateState.appVersion = version != null ? version.intValue() : 0;
        // The flag is cleared before the request is sent, so a second setupSplash on the same
        // activity never issues another consent request.
        if (splashActivity.isFirstLaunch) {
            splashActivity.isFirstLaunch = false;
            ConsentManager consentManager = new ConsentManager(splashActivity);
            ResultCallback formCallback = new ResultCallback(consentManager, 19, splashActivity);
            ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(splashActivity).addTestDeviceHashedId("TEST-DEVICE-HASHED-ID").build();
            ConsentRequestParameters requestParameters = new ConsentRequestParameters.Builder()
                    .setTagForUnderAgeOfConsent(false)
                    .setConsentDebugSettings(debugSettings)
                    .build();
            // Both the success callback and the failure handler wrap formCallback, so the next
            // step is reached whichever way the update ends.
            ResultCallback updateCallback = new ResultCallback(consentManager, 7, formCallback);
            FailureHandler failureHandler = new FailureHandler(25, formCallback);
            consentManager.consentInformation.requestConsentInfoUpdate(splashActivity, requestParameters, updateCallback, failureHandler);
        }
    }

    @Override // app.billing.PurchaseListener
    public void onPurchasesUpdated(ErrorStatus errorStatus, List purchaseList) {
        IAPActivityOut activity = (IAPActivityOut) this.target;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IapOutRestoreCheck(activity, null));
    }

    @Override // app.profile.InstallResultCallback
    public void onResultReceived(int i, Serializable obj) {
        ProfileInstallReceiver profileInstallReceiver = (ProfileInstallReceiver) this.target;
        String message = "";
        switch (i) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // Only codes 6 to 8 carry a Throwable payload and log at error level. For these codes, any
        // other payload type fails the cast.
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", message, (Throwable) obj);
        } else {
            Log.d("ProfileInstaller", message);
        }
        // The receiver's result code is set on every path, after logging.
        profileInstallReceiver.setResultCode(i);
    }

    @Override // app.profile.InstallResultCallback
    public void onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override // app.loader.LoaderFactory
    public DataLoader build(LoaderRegistry registry) {
        // Kind 6 needs an AssetManager target and passes this object as the fetcher provider.
        // Every other kind goes to ContentUriLoader, which needs a ContentResolver target for
        // buildFetcher(Uri).
        switch (this.kind) {
            case 6:
                return new AssetResourceLoader((AssetManager) this.target, 0, this);
            default:
                return new ContentUriLoader(this);
        }
    }

    @Override // app.loader.UriFetcherProvider
    public com.bumptech.glide.load.data.e_2 buildFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.a_2(((ContentResolver) this.target), uri, 1);
    }

    @Override // app.loader.AssetFetcherProvider
    public com.bumptech.glide.load.data.e_2 buildFetcher(AssetManager assetManager, String path) {
        return new com.bumptech.glide.load.data.j(assetManager, path, 0);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        Bundle bundle;
        ActivityResult result = (ActivityResult) obj;
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.target;
        proxyBillingActivityV2.getClass();
        // A null intent is still passed to the response-code lookup. In that case the receiver
        // gets a null bundle.
        Intent intent = result.getData();
        int responseCode = com.google.android.gms.internal.play_billing.p_2.b(intent, "ProxyBillingActivityV2").b;
        ResultReceiver resultReceiver = proxyBillingActivityV2.v;
        if (resultReceiver != null) {
            if (intent == null) {
                bundle = null;
            } else {
                bundle = intent.getExtras();
            }
            // The receiver is notified before the activity finishes, so the result reaches it even
            // though the activity is closing.
            resultReceiver.send(responseCode, bundle);
        }
        int resultCode = result.getResultCode();
        // The message is logged unless both the activity result is RESULT_OK (-1) and responseCode
        // is 0. In every case the activity finishes afterward.
        if (resultCode != -1 || responseCode != 0) {
            com.google.android.gms.internal.play_billing.p_2.e("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode);
        }
        proxyBillingActivityV2.finish();
    }
}
