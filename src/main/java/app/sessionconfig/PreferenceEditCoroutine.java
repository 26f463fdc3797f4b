/*
 * Coroutine body that edits one preference. Given the MutablePreferences to edit, it stores value
 * under key, or removes the key when value is null, then passes the edited preferences to
 * SettingsCache.updateSessionConfigs. create copies value, key and cache into a new instance bound
 * to those preferences, and invoke runs it immediately.
 */
package app.sessionconfig;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import preferences.MutablePreferences;
import preferences.PreferencesKey;

public final class PreferenceEditCoroutine extends SuspendLambda implements Function2 {
    /**
     * Set by create; invokeSuspend casts it to MutablePreferences.
     */
    public Object prefs;
    public final Object value;
    public final PreferencesKey key;
    public final SettingsCache settingsCache;

    public PreferenceEditCoroutine(Object value, PreferencesKey preferencesKey, SettingsCache cache, Continuation continuation) {
        super(2, continuation);
        this.value = value;
        this.key = preferencesKey;
        this.settingsCache = cache;
    }

    @Override
    public final Continuation create(Object preferences, Continuation continuation) {
        PreferencesKey preferencesKey = this.key;
        SettingsCache cache = this.settingsCache;
        PreferenceEditCoroutine coroutine = new PreferenceEditCoroutine(this.value, preferencesKey, cache, continuation);
        coroutine.prefs = preferences;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume result holds a failure, so no edit happens in that case.
        ResultKt.throwOnFailure(result);
        MutablePreferences mutablePreferences = (MutablePreferences) prefs;
        PreferencesKey preferencesKey = this.key;
        Object value = this.value;
        if (value != null) {
            mutablePreferences.getClass();
            Intrinsics.checkNotNullParameter(preferencesKey, "key");
            mutablePreferences.put(preferencesKey, value);
        } else {
            mutablePreferences.getClass();
            Intrinsics.checkNotNullParameter(preferencesKey, "key");
            // This branch checks frozen itself because it edits map directly; removing a key after
            // the preferences are frozen throws IllegalStateException.
            if (mutablePreferences.frozen.get()) {
                throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
            }
            mutablePreferences.map.remove(preferencesKey);
        }
        // Runs after either branch, so the cache sees the edited state whether the key was set or
        // removed.
        SettingsCache.updateSessionConfigs(settingsCache, mutablePreferences);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
        PreferenceEditCoroutine coroutine = (PreferenceEditCoroutine) create((MutablePreferences) preferences, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
