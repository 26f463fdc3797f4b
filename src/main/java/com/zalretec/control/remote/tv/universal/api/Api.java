/*
 * Declares a Retrofit GET on the path "api" that sends the key, search text and page size as query
 * parameters and parses the reply into a PixabayModel.
 */
package com.zalretec.control.remote.tv.universal.api;

import com.zalretec.control.remote.tv.universal.model.pixabay.PixabayModel;

import retrofit2.http.GET;
import retrofit2.http.Query;

import retrofit2.Call;

public interface Api {

    @GET("api")
    Call<PixabayModel> searchPixabay(@Query("key") String key, @Query("q") String query, @Query("per_page") int perPage);
}
