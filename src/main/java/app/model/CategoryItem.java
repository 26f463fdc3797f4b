/*
 * An immutable value that holds one media row; size, width, height and dateAdded are kept as
 * strings. equals and hashCode cover all twelve fields, so two items built from the same row
 * compare equal and hash alike.
 */
package app.model;

import android.net.Uri;

import java.util.Objects;

/**
 * One image, video or audio file of the phone (a MediaStore row). subtitle is a video's length as
 * mm:ss, or "". Items are equal when all their values are.
 */
public final class CategoryItem {
    public final long id;
    public final Uri uri;
    public final String path;
    public final String title;
    public final String size;
    public final String mimeType;
    public final String width;
    public final String height;
    public final String dateAdded;
    public final boolean favorite;
    /**
     * selected is part of equality, so the same file with a different selection counts as a
     * different item; changing the flag means building a new item.
     */
    public final boolean selected;
    public final String subtitle;

    public CategoryItem(long id, Uri uri, String path, String title, String size, String mimeType, String width,
                        String height, String dateAdded, boolean favorite, boolean selected, String subtitle) {
        this.id = id;
        this.uri = uri;
        this.path = path;
        this.title = title;
        this.size = size;
        this.mimeType = mimeType;
        this.width = width;
        this.height = height;
        this.dateAdded = dateAdded;
        this.favorite = favorite;
        this.selected = selected;
        this.subtitle = subtitle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null.
        if (!(obj instanceof CategoryItem)) {
            return false;
        }
        CategoryItem other = (CategoryItem) obj;
        // Primitives are compared first. Objects.equals treats two nulls as equal, so rows with a
        // missing path or mimeType can still match.
        return this.id == other.id && this.favorite == other.favorite && this.selected == other.selected
                && Objects.equals(this.uri, other.uri) && Objects.equals(this.path, other.path)
                && Objects.equals(this.title, other.title) && Objects.equals(this.size, other.size)
                && Objects.equals(this.mimeType, other.mimeType) && Objects.equals(this.width, other.width)
                && Objects.equals(this.height, other.height) && Objects.equals(this.dateAdded, other.dateAdded)
                && Objects.equals(this.subtitle, other.subtitle);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the long and the booleans and accepts null fields, which keeps
        // hashCode consistent with equals over the same twelve values.
        return Objects.hash(this.id, this.uri, this.path, this.title, this.size, this.mimeType, this.width,
                this.height, this.dateAdded, this.favorite, this.selected, this.subtitle);
    }
}
