/*
 * Adapts a Function1 into a LiveData Observer that forwards each changed value to the delegate.
 * Every method behaves the same for every action code. equals and hashCode depend only on the
 * delegate, so two wrappers around the same delegate are interchangeable wherever observers are
 * compared with equals or kept in hashed collections.
 */
package app.handlers;

import androidx.lifecycle.Observer;

import app.ui2.UiActionHandler;

import kotlin.jvm.functions.Function1;

public final class ObserverDelegate implements Observer {

    public final int action;
    /**
     * Shared by onChanged, getDelegate, equals and hashCode, so it defines both the wrapper's
     * behavior and its identity.
     */
    public final Function1 delegate;

    public ObserverDelegate(int action, Function1 delegate) {
        this.action = action;
        this.delegate = delegate;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int action = this.action;
        Function1 delegate = this.delegate;
        switch (action) {
            // The constructor accepts any Function1, but the delegate must be a UiActionHandler, or this
            // cast throws ClassCastException.
            case 0:
                ((UiActionHandler) delegate).invoke(value);
                break;
            default:
                ((UiActionHandler) delegate).invoke(value);
                break;
        }
    }

    /**
     * Applies the same cast. Comparing with another ObserverDelegate whose delegate is not a
     * UiActionHandler throws ClassCastException from here.
     */
    public final Function1 getDelegate() {
        switch (this.action) {
            case 0:
                return (UiActionHandler) this.delegate;
            default:
                return (UiActionHandler) this.delegate;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        switch (this.action) {
            case 0:
                // Null and any non-ObserverDelegate give false. The Observer test is already implied by
                // the second test.
                return other instanceof Observer && other instanceof ObserverDelegate ? this.delegate.equals(((ObserverDelegate) other).getDelegate()) : false;
            default:
                return other instanceof Observer && other instanceof ObserverDelegate ? this.delegate.equals(((ObserverDelegate) other).getDelegate()) : false;
        }
    }

    @Override // java.lang.Object
    public final int hashCode() {
        switch (this.action) {
            case 0:
                return this.delegate.hashCode();
            default:
                return this.delegate.hashCode();
        }
    }
}
