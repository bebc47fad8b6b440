/*
 * Holds the process-wide Retrofit setup in static fields and hands out API proxies.
 * initHttpManager must run first: it stores the context and creates a disk cache under the cache
 * dir. It also builds two OkHttp builders that share that cache and differ only in the
 * interceptor's cache flag. Finally it keeps either the caller's Retrofit.Builder or a default one
 * with Gson and RxJava2 adapters. Each createService call then sets a client on that shared
 * builder and builds a service. Calling it before init throws RuntimeException.
 */
package com.quanevio.baseproject.request.retrofit.http;

import android.content.Context;

import java.io.File;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpManager {

    /**
     * Disk cache shared by both client builders.
     */
    private static Cache cache = null;
    /**
     * The instance carries no state of its own; everything it uses is static.
     */
    private static volatile HttpManager httpManager;
    /**
     * Shared by every service creation; client() mutates it, which is why baseService locks.
     */
    private static volatile Retrofit.Builder builder;
    private static OkHttpClient.Builder httpClientCacheBuilder;
    private static OkHttpClient.Builder httpClientNoCacheBuilder;
    public static Context context;
    //缓存接口默认地址
    public static String baseUrl = "";


    /**
     * 初始化，需要在Application进行初始化
     *
     * @param context 上下文
     */
    public static void initHttpManager(Context context, Retrofit.Builder builder) {
        // Passing a null base URL keeps the current static baseUrl.
        initHttpManager(context, builder, null);
    }

    public static void initHttpManager(Context context, Retrofit.Builder builder, String baseUrl) {
        HttpManager.context = context;
        // The cache lives in a folder named by CACHE_PATH inside the app cache directory.
        File cacheFile = new File(HttpManager.context.getCacheDir(), RetrofitConfig.CACHE_PATH);
        // 指定缓存路径,缓存大小
        cache = new Cache(cacheFile, RetrofitConfig.CACHE_MAXSIZE);
        // createHttpClient only builds when the static field is still null, so a repeated init
        // returns the existing builders unchanged.
        httpClientCacheBuilder = createHttpClient(true);
        httpClientNoCacheBuilder = createHttpClient(false);

        // When null, the previous baseUrl stays and is what the default builder below uses.
        if (baseUrl != null) {
            HttpManager.baseUrl = baseUrl;
        }

        // A caller-supplied builder is kept as is; baseUrl is not applied to it here.
        if (builder == null) {
            HttpManager.builder = new Retrofit.Builder().baseUrl(HttpManager.baseUrl)
                    // 添加Gson转换器
                    .addConverterFactory(GsonConverterFactory.create())
                    // 添加RxJava转换器
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        } else {
            HttpManager.builder = builder;
        }

    }



    /**
     * Double-checked locking; the volatile field makes the published instance visible to other
     * threads.
     */
    public static HttpManager getInstance() {
        if (httpManager == null) {
            synchronized (HttpManager.class) {
                if (httpManager == null) {
                    httpManager = new HttpManager();
                }
            }
        }
        return httpManager;
    }

    /**
     * A new interceptor is made on each call but is attached only while the matching builder is
     * null. It is then registered both as an application and as a network interceptor.
     */
    private static OkHttpClient.Builder createHttpClient(boolean isCache) {
        // 创建 OKHttpClient
        CacheStrategyInterceptorCache cacheStrategyInterceptor = new CacheStrategyInterceptorCache(isCache);
        if (isCache) {
            if (httpClientCacheBuilder == null) {
                synchronized (OkHttpClient.Builder.class) {
                    if (httpClientCacheBuilder == null) {
                        httpClientCacheBuilder = new OkHttpClient.Builder()
                                //设置缓存路径和大小 缓存路径：${Context.getCacheDir()} 缓存大小：100mb
                                .retryOnConnectionFailure(true)
                                .cache(cache)
                                .addInterceptor(cacheStrategyInterceptor)
                                .addNetworkInterceptor(cacheStrategyInterceptor)
                                //设置超时时间
                                .connectTimeout(RetrofitConfig.DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                                .readTimeout(RetrofitConfig.DEFAULT_READ_TIME_OUT, TimeUnit.SECONDS);
                    }
                }
            }

            return httpClientCacheBuilder;
        } else {
            if (httpClientNoCacheBuilder == null) {
                synchronized (OkHttpClient.Builder.class) {
                    if (httpClientNoCacheBuilder == null) {
                        httpClientNoCacheBuilder = new OkHttpClient.Builder()
                                .retryOnConnectionFailure(true)
                                .cache(cache)
                                .addInterceptor(cacheStrategyInterceptor)
                                .addNetworkInterceptor(cacheStrategyInterceptor)
                                //设置超时时间
                                .connectTimeout(RetrofitConfig.DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                                .readTimeout(RetrofitConfig.DEFAULT_READ_TIME_OUT, TimeUnit.SECONDS);
                    }
                }
            }
        }


        return httpClientNoCacheBuilder;
    }

    /**
     * Throws when initHttpManager has not run yet.
     */
    private static Retrofit.Builder getBuilder() {
        if (builder != null) {
            return builder;
        }
        throw new RuntimeException("null !");
    }


    public OkHttpClient.Builder getHtpClientCacheBuilder() {
        if (httpClientCacheBuilder != null) {
            return httpClientCacheBuilder;
        }
        throw new RuntimeException("null !");
    }

    public OkHttpClient.Builder getHttpClientNoCacheBuilder() {
        if (httpClientNoCacheBuilder != null) {
            return httpClientNoCacheBuilder;
        }
        throw new RuntimeException("null !");
    }


    /**
     * 返回对应的Api
     *
     * @param clazz 接口api类名字
     * @param <T>   接口api
     * @return
     */
    public <T> T createService(final Class<T> clazz, boolean isCache) {
        return baseService(clazz, isCache, false);
    }

    /**
     * 返回对应的Api
     *
     * @param clazz 接口api类名字
     * @param <T>   接口api
     * @return
     */
    public <T> T createService(final Class<T> clazz) {
        return baseService(clazz, false, false);
    }


    public <S> S createService(final Class<S> apiClass, boolean isCache, boolean isNgProxy) {
        return baseService(apiClass, isCache, isNgProxy);
    }

    /**
     * The class lock keeps another thread from swapping the client on the shared builder between
     * client() and build().
     */
    private <T> T baseService(final Class<T> clazz, boolean isCache, boolean isNgProxy) {
        synchronized (HttpManager.class) {
            return getBuilder()
                    .client(builderIsProxy(isCache, isNgProxy))
                    .build()
                    .create(clazz);
        }
    }

    /**
     * Each call builds a fresh OkHttpClient. With isNgProxy false, newBuilder copies it and sets
     * Proxy.NO_PROXY so requests bypass the system proxy. With true, the default proxy selection
     * is kept.
     */
    private OkHttpClient builderIsProxy(boolean isCache, boolean isNgProxy) {
        if (isCache) {
            if (isNgProxy) {
                return getHtpClientCacheBuilder().build();
            } else { //设置不使用默认代理
                return getHtpClientCacheBuilder().build().newBuilder().proxy(Proxy.NO_PROXY).build();
            }
        } else {
            if (isNgProxy) {
                return getHttpClientNoCacheBuilder().build();
            } else { //设置不使用默认代理
                return getHttpClientNoCacheBuilder().build().newBuilder().proxy(Proxy.NO_PROXY).build();
            }
        }
    }

    //可随时随地更改BaseUrl
    public void changeBaseUrl(String aBaseUrl) {
        // Only the shared builder is changed, so services created earlier keep the old base URL. A
        // null argument throws NullPointerException.
        if (!aBaseUrl.equals(baseUrl)) {
            HttpManager.baseUrl = aBaseUrl;
            getBuilder().baseUrl(aBaseUrl);
        }
    }

}
