/*
 * Runnable wrapper that, when run, calls handleClose on the ChannelImpl it was built with; kind is
 * stored with it, but run does not read it.
 */
package app.adapters;

import app.player.ChannelImpl;

/**
 * Runs when a channel's socket has closed (kind 26): the channel forgets its connection and tells
 * its disconnect listener.
 */
public final class CloseAction implements Runnable {
    public final int kind;
    public final ChannelImpl channel;

    public CloseAction(int kind, ChannelImpl channel) {
        this.kind = kind;
        this.channel = channel;
    }

    @Override
    public void run() {
        this.channel.handleClose();
    }
}
