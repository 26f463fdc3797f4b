/*
 * Gson model with the same event, from and data message shape as AppSamSung, except that the
 * payload is parsed into Icon.
 */
package com.zalretec.control.remote.tv.universal.cast.model;

import com.google.gson.annotations.SerializedName;

public class IconApp {

    @SerializedName("data")
    private Icon data;

    @SerializedName("event")
    private String event;

    @SerializedName("from")
    private String from;

    public Icon getData() {
        return data;
    }

    public String getEvent() {
        return event;
    }

    public String getFrom() {
        return from;
    }

    public void setData(Icon data) {
        this.data = data;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setFrom(String from) {
        this.from = from;
    }
}
