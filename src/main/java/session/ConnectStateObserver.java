package session;

/**
 * Marks a screen that follows the connection state (CastCallbackHandler's observers).
 */
public interface ConnectStateObserver {
}
