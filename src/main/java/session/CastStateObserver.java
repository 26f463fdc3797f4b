package session;

/**
 * Marks a screen that follows the cast state (CastState's observers).
 */
public interface CastStateObserver {
}
