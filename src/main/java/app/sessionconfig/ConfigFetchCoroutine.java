package app.sessionconfig;

import android.util.Log;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Coroutine that only logs a failed remote config fetch for the bound key.
 */
public final class ConfigFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object fetchKey;

    public ConfigFetchCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ConfigFetchCoroutine coroutine = new ConfigFetchCoroutine(2, continuation);
        coroutine.fetchKey = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh coroutine is bound to the key and run at once; a non-String key fails the cast.
        ConfigFetchCoroutine coroutine = (ConfigFetchCoroutine) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // obj is the resume result; only the key is logged after this call.
        ResultKt.throwOnFailure(obj);
        String str = (String) this.fetchKey;
        // A null key is logged as the text "null".
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + str);
        return Unit.INSTANCE;
    }
}
