/*
 * Gson fills the private field from the JSON key data, and getData returns null when that key is
 * missing.
 */
package com.zalretec.control.remote.tv.universal.cast.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The data part of the TV's installed-app answer: the list of its apps.
 */
public class Data {
    @SerializedName("data")
    private List<App> data;

    public List<App> getData() {
        return data;
    }
}
