/*
 * Gson model of one app entry, mapping the JSON keys appId, name, icon and app_type onto private
 * fields with plain getters and setters.
 */
package com.zalretec.control.remote.tv.universal.cast.model;

import com.google.gson.annotations.SerializedName;

public class App {
    @SerializedName("appId")
    private String appId;

    @SerializedName("name")
    private String name;

    @SerializedName("icon")
    private String icon;

    /**
     * Boxed Integer, so a missing or null app_type stays null instead of becoming 0.
     */
    @SerializedName("app_type")
    private Integer appType;

    public String getAppId() {
        return appId;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public Integer getAppType() {
        return appType;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setAppType(Integer appType) {
        this.appType = appType;
    }
}
