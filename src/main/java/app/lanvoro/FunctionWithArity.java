package app.lanvoro;

import app.kotlincore.FunctionMarker;

/**
 * A function object that reports its parameter count. checkFunctionArity reads this count before
 * falling back to the interface type.
 */
public interface FunctionWithArity extends FunctionMarker {
    int getArity();
}
