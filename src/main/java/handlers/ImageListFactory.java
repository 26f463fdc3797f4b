/*
 * A Function0 that returns a new, empty, mutable list on every call, never a shared one.
 */
package handlers;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Makes the list that holds the online image search results.
 */
public final class ImageListFactory implements Function0<Object> {
    @Override
    public final Object invoke() {
        return new ArrayList();
    }
}
