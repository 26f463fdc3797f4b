/*
 * Builds strings by appending each part in order to one StringBuilder; a null array throws
 * NullPointerException.
 */
package text;

public final class StringFormatter {
    // Joins the parts as "+" would; a null part gives "null".
    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
