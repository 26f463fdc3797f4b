/*
 * An immutable message on a channel: the channel, the event name, its data, the sending client and
 * an optional binary payload. Equality compares all five fields, so two messages differing only in
 * payload are not equal.
 */
package app.player;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.NonNull;

/**
 * Lombok's constructor throws NullPointerException for a null channel, event or from; data and
 * payload may be null.
 */
@AllArgsConstructor
@EqualsAndHashCode
public final class ChannelMessage {

    @NonNull
    public final ChannelImpl channel;

    @NonNull
    public final String event;

    public final Object data;

    @NonNull
    public final Client from;

    public final byte[] payload;

    @Override
    public String toString() {
        // Leaves out channel and payload.
        return "Message(event=" + this.event + ", data=" + this.data + ", from=" + this.from + ")";
    }
}
