/*
 * Lets a Function report its argument count through getArity, so callers can check arity without
 * knowing the concrete function type.
 */
package app.lanvoro;

import kotlin.Function;

public interface FunctionWithArity extends Function {
    int getArity();
}
