/*
 * Each call asks Retrofit to build a fresh ApiService proxy over the Retrofit instance that
 * ApiClient returns.
 */
package com.lanlevan.xiaodangyanxuan.http;

/**
 * The gen-1 service, built on ApiClient's Retrofit (same client, base URL and interceptors).
 */
public class HttpManager {
    public static ApiService createApiService() {
        return ApiClient.getRetrofit().create(ApiService.class);
    }
}
