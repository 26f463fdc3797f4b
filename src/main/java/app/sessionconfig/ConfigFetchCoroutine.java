/*
 * Coroutine body that logs a failure to fetch remote configs together with the key it was created
 * for. create copies the key into a fresh instance, and invoke runs that instance's body
 * immediately with Unit.
 */
package app.sessionconfig;

import android.util.Log;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ConfigFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object fetchKey;

    public ConfigFetchCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object key, Continuation continuation) {
        ConfigFetchCoroutine coroutine = new ConfigFetchCoroutine(2, continuation);
        coroutine.fetchKey = key;
        return coroutine;
    }

    @Override
    public final Object invoke(Object key, Object completion) {
        // The key is cast to String, so passing any other type throws ClassCastException.
        ConfigFetchCoroutine coroutine = (ConfigFetchCoroutine) create((String) key, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // result is the resume result; only the key is logged after this call.
        ResultKt.throwOnFailure(result);
        String key = (String) this.fetchKey;
        // Logs at error level under the SessionConfigFetcher tag and returns Unit; nothing is
        // retried.
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + key);
        return Unit.INSTANCE;
    }
}
