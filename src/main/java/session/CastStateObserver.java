package session;

/**
 * Marks a screen that follows the cast state (IapState's observers).
 */
public interface CastStateObserver {
}
