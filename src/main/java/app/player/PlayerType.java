/*
 * Maps a player type number to its content name. Every number other than 0 and 1, such as 2, 7 or
 * -1, gives "video".
 */
package app.player;

/**
 * The player content type names: player type 0 is audio, 1 photo, any other video.
 */
public final class PlayerType {
    public static String name(int playerType) {
        switch (playerType) {
            case 0:
                return "audio";
            case 1:
                return "photo";
            default:
                return "video";
        }
    }
}
