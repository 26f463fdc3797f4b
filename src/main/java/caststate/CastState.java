/*
 * Process-wide holder of the cast state: getInstance creates it on first use and returns the same
 * object afterwards, and setState logs the new value with the observer count before storing it.
 */
package caststate;

import android.util.Log;

import java.util.ArrayList;

/**
 * The cast state (1 not connected, 3 connected to the TV's media player) and its observers.
 */
public final class CastState {
    private static CastState instance;

    public final ArrayList observers = new ArrayList();
    public int state;

    public static CastState getInstance() {
        if (instance == null) {
            instance = new CastState();
        }
        return instance;
    }

    public void setState(int state) {
        Log.v("CastStateM.Singleton", "State: " + state + ", observers: " + this.observers.size());
        this.state = state;
    }
}
