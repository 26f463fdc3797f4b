/*
 * Coroutine body that raises a long toast on the given activity saying the socket is in use
 * elsewhere. Each launch passes through invoke, which calls create to build a fresh instance
 * carrying the same activity and then runs invokeSuspend with Unit. The body finishes in a single
 * step, with no suspension point.
 */
package app.imagefetch;

import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;
import android.widget.Toast;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that tells the user the socket is taken by another app.
 */
public final class SocketBusyToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;

    public SocketBusyToast(Activity activity, Continuation continuation) {
        // Arity 2 matches the Function2 shape of a coroutine scope plus a continuation.
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SocketBusyToast) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new SocketBusyToast(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the failure if the resumed result carries one, before any UI work.
        ResultKt.throwOnFailure(result);


        Activity activity = this.activity;
        // Throws if the activity is null, so makeText never receives a null context.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // Stays up for longer.
        Toast.makeText(activity, "Socket is in used by another application. Please try again later!", Toast.LENGTH_LONG).show();


        // Returning Unit rather than a suspend marker completes the coroutine at once.
        return Unit.INSTANCE;
    }
}
