package com.zalretec.control.remote.tv.universal.api;

import calladapter.AppCallAdapterFactory;

import converter.JsonConverterFactory;

import network.HttpClient;
import network.HttpClientBuilder;

import retrofit2.Retrofit;

public class AppClient {
    public static Retrofit mRetrofit;

    /**
     * Builds the shared Retrofit on the first call and returns that same instance afterwards, so
     * every service shares its base URL, converter, call adapter and client.
     */
    public static Retrofit retrofit() {
        if (mRetrofit == null) {
            HttpClientBuilder httpClient = new HttpClientBuilder();
            HttpClient client = new HttpClient(httpClient);
            mRetrofit = new Retrofit.Builder().baseUrl("https://ads-config.example/")
                .addConverterFactory(JsonConverterFactory.create())
                    .addCallAdapterFactory(new AppCallAdapterFactory())
                    .client(client).build();
        }
        return mRetrofit;
    }
}
