/*
 * Holds static fields only, with no synchronization. Every screen reads and overwrites the same
 * values, which last as long as the process and are lost when it restarts. The raw lists are not
 * type-checked, so readers must cast their elements.
 */
package state;

import app.model.ActionItem;
import app.player.TvDevice;

import java.util.ArrayList;

/**
 * Process-wide state shared by the screens: the TV in use, its saved entry, and the lists that a
 * cast screen opens on.
 */
public final class AppState {
    /**
     * The TV picked last, from the search or from the recent list.
     */
    public static TvDevice device;
    /**
     * Saved entry of the TV picked on the search screen.
     */
    public static ActionItem item;
    /**
     * Recent entry that matches the connected TV's id (currentId).
     */
    public static ActionItem currentAction;
    public static String currentId;
    /**
     * Address of the TV to connect to; never null.
     */
    public static String ipAddress = "";
    /**
     * The phone's photos, videos or music being cast.
     */
    public static ArrayList items;
    /**
     * The online images being cast.
     */
    public static ArrayList webItems;
    public static boolean showAds = true;
}
