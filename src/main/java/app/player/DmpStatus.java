/*
 * Holds a TV player status reply: the app name plus ready, running and visible flags.
 */
package app.player;

public final class DmpStatus {
    public String appName;
    public Boolean ready;
    public Boolean running;
    public Boolean visible;
}
