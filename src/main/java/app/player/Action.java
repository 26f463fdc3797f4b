package app.player;

/**
 * A single parameterless step, run by calling execute.
 */
public interface Action {
    void execute();
}
