/*
 * OkHttp interceptor with two modes fixed at construction. Off forces every request to the
 * network; on rewrites each response to be publicly cacheable for 60 seconds.
 */
package com.quanevio.baseproject.request.retrofit.http;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * With caching on, responses may be kept for a minute; with caching off, the cache is bypassed.
 */
public class CacheStrategyInterceptorCache implements Interceptor {
    private static final int MAX_AGE_SECONDS = 60;
    private final boolean isCache;

    public CacheStrategyInterceptorCache(boolean isCache) {
        this.isCache = isCache;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!isCache) {
            return chain.proceed(request.newBuilder().cacheControl(CacheControl.FORCE_NETWORK).build());
        }
        return chain.proceed(request).newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, max-age=" + MAX_AGE_SECONDS)
                .build();
    }
}
