/*
 * Gson model for one search hit with four nullable fields. equals compares all four null-safely
 * and hashCode hashes the same four, so equal hits always hash alike, as hash-based collections
 * require.
 */
package com.zalretec.control.remote.tv.universal.model.pixabay;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * One image of a Pixabay search response. Two hits are equal when every field is equal, so the
 * list diff sees a changed URL as changed contents.
 */
public class Hit {

    @SerializedName("id")
    private Integer id;
    @SerializedName("pageURL")
    private String pageURL;
    @SerializedName("previewURL")
    private String previewURL;
    @SerializedName("largeImageURL")
    private String largeImageURL;

    public Integer getId() {
        return id;
    }

    public String getPageURL() {
        return pageURL;
    }

    public String getPreviewURL() {
        return previewURL;
    }

    public String getLargeImageURL() {
        return largeImageURL;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof also rejects null; a hit with the same id but a different previewURL is not
        // equal.
        if (!(other instanceof Hit)) {
            return false;
        }
        Hit hit = (Hit) other;
        return Objects.equals(id, hit.id) && Objects.equals(pageURL, hit.pageURL)
                && Objects.equals(previewURL, hit.previewURL) && Objects.equals(largeImageURL, hit.largeImageURL);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, pageURL, previewURL, largeImageURL);
    }
}
