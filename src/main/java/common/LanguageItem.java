/*
 * Immutable pair of a language code, such as en, and its display name.
 */
package common;

/**
 * One row of the language list: the locale code and the name shown.
 */
public final class LanguageItem {
    public final String code;
    public final String name;

    public LanguageItem(String code, String name) {
        this.code = code;
        this.name = name;
    }
}
