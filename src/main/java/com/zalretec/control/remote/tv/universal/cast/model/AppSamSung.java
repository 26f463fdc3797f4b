/*
 * Gson model of an event message made of an event name, a sender in from, and a payload parsed
 * into Data.
 */
package com.zalretec.control.remote.tv.universal.cast.model;

import com.google.gson.annotations.SerializedName;

public class AppSamSung {
    /**
     * Gson builds this nested object from the JSON data key. When that key is absent, it stays
     * null.
     */
    @SerializedName("data")
    private Data data;

    @SerializedName("event")
    private String event;

    @SerializedName("from")
    private String from;

    public Data getData() {
        return data;
    }

    public String getEvent() {
        return event;
    }

    public String getFrom() {
        return from;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setFrom(String from) {
        this.from = from;
    }
}
