package app.billing;

import D7.v_2;

/**
 * A coroutine body that only checks the incoming result and completes with the unit value.
 */
public final class NoopSuspendLambdaAlt extends n7.h_2 implements t7.p_2 {

    public NoopSuspendLambdaAlt(int i, l7.f_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        NoopSuspendLambdaAlt NoopSuspendLambdaAlt =
                (NoopSuspendLambdaAlt)i((v_2) obj, (l7.f_2) obj2);
        j7.j unit = j7.j.a;
        NoopSuspendLambdaAlt.l(unit);
        return unit;
    }

    @Override
    public final l7.f_2 i(Object obj, l7.f_2 continuation) {
        // A new instance always gets arity 2, whatever value this one was built with.
        return new NoopSuspendLambdaAlt( 2, continuation);
    }

    @Override
    public final Object l(Object obj) {
        com.facebook.appevents.o_2.m(obj);
        return j7.j.a;
    }
}
