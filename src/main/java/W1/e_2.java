package W1;

/**
 * Told when the user picks "later" in the rate-us dialog (DialogBuilder.laterListener).
 */
public interface e_2 {
    void b();
}
