package com.obmetra.newshipoener.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Common interceptor of the shared OkHttp client. The per-request headers (token, versionCode,
 * mobileType) are already set by RestApi.requestHeaders(), so requests pass through unchanged.
 */
public class CommonInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
