package app.tasks;

/**
 * One preloaded ad: its unit id, the loaded ad (null until one loads) and whether a load is
 * running.
 */
public final class ChannelHolder {
    public final String adUnitId;
    public Object ad;
    public boolean loading;

    public ChannelHolder(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
