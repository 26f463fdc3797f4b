package com.zalretec.control.remote.tv.universal.api;

import com.zalretec.control.remote.tv.universal.model.pixabay.PixabayModel;

import http.HttpGet;
import http.QueryParam;

import retrofit2.Call;

public interface Api {

    /**
     * Sends key, q and per_page as query parameters of a GET to api.
     */
    @HttpGet("api")
    Call<PixabayModel> searchPixabay(@QueryParam("key") String key, @QueryParam("q") String query, @QueryParam("per_page") int perPage);
}
