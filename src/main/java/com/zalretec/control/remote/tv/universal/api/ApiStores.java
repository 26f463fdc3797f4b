package com.zalretec.control.remote.tv.universal.api;

import config.AdsConfigCall;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiStores {
    /**
     * Requests ad configuration for one package, passed as a query parameter.
     */
    @GET("getAdConfig")
    AdsConfigCall getAdsConfig(
            @Query("packageName") String packageName
    );
}
