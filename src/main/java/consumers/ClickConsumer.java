/*
 * Adapter between an Rx click stream and EventDispatcher: each emitted item, whatever its type, is
 * passed unchanged to dispatcher.accept.
 */
package consumers;

import app.task.EventDispatcher;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Rx consumer of (throttled) view clicks: each click goes to the wrapped dispatcher.
 */
public final class ClickConsumer implements Consumer<Object> {
    public final EventDispatcher dispatcher;

    public ClickConsumer(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void accept(Object click) {
        this.dispatcher.accept(click);
    }
}
