/*
 * Declares a Retrofit GET on "getAdConfig" that sends the package name and returns the reply as
 * raw JSON.
 */
package com.zalretec.control.remote.tv.universal.api;

import com.google.gson.JsonObject;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiStores {
    @GET("getAdConfig")
    Call<JsonObject> getAdsConfig(
            @Query("packageName") String packageName
    );
}
