package app.ads;

/**
 * A P2.r_2 whose only override does nothing, for callers that must pass one but need no handling.
 */
public final class NoOpCallback extends P2.r_2 {
    public NoOpCallback() {
    }

    @Override
    public final void a() {
    }
}
