package app.lanvoro;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;

public abstract class FunctionTypes {
    // Throws unless value is null or a function taking exactly expectedArity arguments
    public static void checkFunctionArity(int expectedArity, Object value) {
        if (value == null) {
            return;
        }
        if (value instanceof Function) {
            // -1 marks an unknown arity. It never matches a non-negative expectedArity, so an unrecognised
            // Function fails the check.
            int arity = -1;
            // A reported arity takes precedence over whichever FunctionN interface the object
            // implements.
            if (value instanceof FunctionWithArity) {
                arity = ((FunctionWithArity) value).getArity();
            } else if (value instanceof Function0) {
                arity = 0;
            } else if (value instanceof Function1) {
                arity = 1;
            } else if (value instanceof Function2) {
                arity = 2;
            } else if (value instanceof Function3) {
                arity = 3;
            }
            if (arity == expectedArity) {
                return;
            }
        }
        // Non-function objects and arity mismatches both end here. The message names the expected
        // type; for example, expectedArity = 2 gives "kotlin.jvm.functions.Function2".
        throwClassCast(value, "kotlin.jvm.functions.Function" + expectedArity);
        // Never reached, because throwClassCast always throws.
        throw null;
    }

    public static void throwClassCast(Object value, String targetType) {
        String name = value == null ? "null" : value.getClass().getName();
        ClassCastException iClassCastException = new ClassCastException(name + " cannot be cast to " + targetType);
        throw iClassCastException;
    }
}
