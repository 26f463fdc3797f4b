package W1;

/**
 * Told when the user rates in the rate-us dialog (DialogBuilder.ratingListener), before the store
 * page opens.
 */
public interface f_2 {
    void b();
}
