package com.zalretec.control.remote.tv.universal.cast.model;

import w5.b;

/**
 * Plain holder with no checks; both getters return null until a value is set.
 */
public class Icon {

    @b("iconPath")
    private String iconPath;

    @b("imageBase64")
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
