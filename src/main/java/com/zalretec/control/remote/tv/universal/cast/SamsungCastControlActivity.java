/*
 * Shows the Samsung cast control layout and, for as long as it exists, keeps itself in two
 * process-wide observer lists: CastState's observers and CastCallbackHandler's target. It asks
 * SessionManager to refresh both when it is created and on every resume.
 */
package com.zalretec.control.remote.tv.universal.cast;

import android.os.Bundle;
import android.util.Log;

import caststate.CastState;

import com.zalretec.control.remote.tv.universal.R;

import java.util.ArrayList;

import session.CastStateObserver;
import session.ConnectStateObserver;
import app.media2.SessionManager;

import androidx.appcompat.app.AppCompatActivity;
import app.ui.CastCallbackHandler;

public final class SamsungCastControlActivity extends AppCompatActivity implements CastStateObserver, ConnectStateObserver {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_samsung_cast_control);
        CastState castState = CastState.getInstance();
        Log.v("CastStateM.Singleton", "Observer Registered: " + toString());
        castState.observers.add(this);
        CastCallbackHandler connectState = CastCallbackHandler.getInstance();
        Log.v("ConnectStateM.Singleton", "Observer Registered: " + toString());
        ((ArrayList) connectState.target).add(this);
        // Refresh runs after both registrations, so the activity is already in both lists when it
        // happens.
        SessionManager.getInstance(this).refresh();
    }

    @Override
    public final void onResume() {
        SessionManager.getInstance(this).refresh();
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        // Both observer lists outlive the activity, so it leaves them here.
        CastState.getInstance().observers.remove(this);
        ((ArrayList) CastCallbackHandler.getInstance().target).remove(this);
        super.onDestroy();
    }
}
