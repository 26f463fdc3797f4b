/*
 * Carries the model string read from the device section of a TV's service description.
 */
package app.player;

/**
 * The TV's device info as far as the player needs it: its model, whose first two
 * characters are the model year.
 */
public final class DeviceInfo {
    public final String model;

    public DeviceInfo(String model) {
        this.model = model;
    }
}
