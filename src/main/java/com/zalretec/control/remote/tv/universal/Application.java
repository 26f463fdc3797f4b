/*
 * Configures Realm's default configuration when the process starts and then, as its own activity
 * lifecycle observer, applies a stored language to each activity as it is created. Only
 * onActivityCreated does any work; every other callback is empty.
 */
package com.zalretec.control.remote.tv.universal;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import common.AppHelper;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public final class Application extends android.app.Application implements android.app.Application.ActivityLifecycleCallbacks {
    private final String KEY_LANGUAGE = "KEY_LANGUAGE";

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Reads the preferences file named after the package; when KEY_LANGUAGE has never been
        // stored, the language falls back to "en".
        SharedPreferences sharedPreferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_MULTI_PROCESS);
        AppHelper.applyLanguage(activity, sharedPreferences.getString(KEY_LANGUAGE, "en"));
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onCreate() {
        // Initialise the database and install its default configuration
        synchronized (Realm.class) {
            // Realm.init must run before RealmConfiguration.Builder is created, because the
            // builder needs an initialised Realm.
            Realm.init(this);
        }
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        // Lets write transactions run on the main thread instead of being rejected there.
        builder.allowWritesOnUiThread(true);
        RealmConfiguration configuration = builder.build();
        synchronized (Realm.class) {
            Realm.setDefaultConfiguration(configuration);
        }
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
    }
}
