package com.zalretec.control.remote.tv.universal.api;

import calladapter.AppCallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class AppClient {
    public static Retrofit mRetrofit;

    /**
     * Builds the shared Retrofit on the first call and returns that same instance afterwards, so
     * every service shares its base URL, converter, call adapter and client.
     */
    public static Retrofit retrofit() {
        if (mRetrofit == null) {
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            OkHttpClient client = httpClient.build();
            mRetrofit = new Retrofit.Builder().baseUrl("https://ads-config.example/")
                .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(new AppCallAdapterFactory())
                    .client(client).build();
        }
        return mRetrofit;
    }
}
