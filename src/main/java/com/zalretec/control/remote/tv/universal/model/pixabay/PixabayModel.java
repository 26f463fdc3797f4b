/*
 * Holds one search response decoded by Gson: total, totalHits and the hits list are filled from
 * the JSON keys named in the annotations, and the getters and setters pass them through unchanged.
 */
package com.zalretec.control.remote.tv.universal.model.pixabay;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PixabayModel {

    /**
     * Boxed, so a missing key leaves null.
     */
    @SerializedName("total")
    private Integer total;
    @SerializedName("totalHits")
    private Integer totalHits;
    @SerializedName("hits")
    private List<Hit> hits = null;

    public List<Hit> getHits() {
        return hits;
    }

    public Integer getTotal() {
        return total;
    }

    public Integer getTotalHits() {
        return totalHits;
    }

    public PixabayModel() {
    }

    public void setHits(List<Hit> hits) {
        this.hits = hits;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setTotalHits(Integer totalHits) {
        this.totalHits = totalHits;
    }
}
