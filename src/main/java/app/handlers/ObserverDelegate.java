package app.handlers;

import androidx.lifecycle.Observer;

import app.ui2.UiActionHandler;

import kotlin.jvm.functions.Function1;

/**
 * Both action codes behave the same. Equality and the hash depend only on the delegate, so two
 * wrappers around the same handler are equal whatever their action codes.
 */
public final class ObserverDelegate implements Observer {

    public final int action;
    public final Function1 delegate;

    public ObserverDelegate(int i, Function1 function1) {
        this.action = i;
        this.delegate = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.action;
        Function1 function1 = this.delegate;
        switch (i) {
            // The constructor accepts any Function1, but the delegate must be a UiActionHandler, or this
            // cast throws ClassCastException.
            case 0:
                ((UiActionHandler) function1).invoke(obj);
                break;
            default:
                ((UiActionHandler) function1).invoke(obj);
                break;
        }
    }

    public final Function1 getDelegate() {
        switch (this.action) {
            case 0:
                return (UiActionHandler) this.delegate;
            default:
                return (UiActionHandler) this.delegate;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        switch (this.action) {
            case 0:
                // Null and any non-ObserverDelegate give false. The Observer test is already implied by
                // the second test.
                return obj instanceof Observer && obj instanceof ObserverDelegate ? this.delegate.equals(((ObserverDelegate) obj).getDelegate()) : false;
            default:
                return obj instanceof Observer && obj instanceof ObserverDelegate ? this.delegate.equals(((ObserverDelegate) obj).getDelegate()) : false;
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
