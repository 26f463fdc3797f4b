package app.player;

/**
 * The TV's device info as far as the player needs it: value is the model, whose first two
 * characters are the model year.
 */
public final class ConfigResult {
    public final String value;

    public ConfigResult(String value) {
        this.value = value;
    }
}
