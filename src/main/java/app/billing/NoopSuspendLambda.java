package app.billing;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body whose only work is to rethrow a failed resume result. invoke builds a fresh
 * instance and runs it synchronously, then returns Unit whatever the body returned.
 */
public final class NoopSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public NoopSuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        NoopSuspendLambda coroutine =
                (NoopSuspendLambda)create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The arity is always 2 here, whatever value this instance was constructed with.
        return new NoopSuspendLambda( 2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the resume value carries a failure, the exception is thrown here; otherwise nothing
        // else happens.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
