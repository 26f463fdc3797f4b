/*
 * Builds one shared Retrofit instance on the first request and returns that same instance
 * afterwards. It uses Gson body conversion and RxJava 3 call adapters over a default OkHttp
 * client.
 */
package com.zalretec.control.remote.tv.universal.api;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class AppClient {
    public static Retrofit mRetrofit;

    public static Retrofit retrofit() {
        if (mRetrofit == null) {
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            OkHttpClient client = httpClient.build();
            // The base URL ends in "/", so relative endpoint paths are appended to it.
            mRetrofit = new Retrofit.Builder().baseUrl("https://ads-config.example/")
                .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .client(client).build();
        }
        return mRetrofit;
    }
}
