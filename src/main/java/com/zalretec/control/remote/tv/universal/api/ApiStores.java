package com.zalretec.control.remote.tv.universal.api;

import config.AdsConfigCall;

import http.HttpGet;
import http.QueryParam;

public interface ApiStores {
    /**
     * Requests ad configuration for one package, passed as a query parameter.
     */
    @HttpGet("getAdConfig")
    AdsConfigCall getAdsConfig(
            @QueryParam("packageName") String packageName
    );
}
