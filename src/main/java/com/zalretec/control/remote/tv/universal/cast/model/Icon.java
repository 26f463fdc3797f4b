/*
 * Gson model of an icon payload that holds its path and its image as a Base64 string.
 */
package com.zalretec.control.remote.tv.universal.cast.model;

import com.google.gson.annotations.SerializedName;

public class Icon {

    @SerializedName("iconPath")
    private String iconPath;

    /**
     * Kept as the raw encoded string, and nothing here decodes it.
     */
    @SerializedName("imageBase64")
    private String imageBase64;

    public String getIconPath() {
        return iconPath;
    }

    public String getImageBase64() {
        return imageBase64;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public void setImageBase64(String imageBase64) {
        this.imageBase64 = imageBase64;
    }
}
