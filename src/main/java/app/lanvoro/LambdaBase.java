/*
 * Base for lambdas: it stores their arity and renders each lambda as the first generic interface
 * its class implements.
 */
package app.lanvoro;

import java.io.Serializable;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public abstract class LambdaBase implements FunctionWithArity, Serializable {
    public final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    public String toString() {
        // For example, kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> becomes
        // Function1<java.lang.String, kotlin.Unit>, because the stripped prefix is 21 characters
        // long.
        String string = getClass().getGenericInterfaces()[0].toString();
        if (string.startsWith("kotlin.jvm.functions.")) {
            string = string.substring(21);
        }
        Intrinsics.checkNotNullExpressionValue(string, "renderLambdaToString(...)");
        return string;
    }
}
