/*
 * Static settings HttpManager reads at init: timeouts in seconds, a 100 MiB cache size and the
 * cache folder name.
 */
package com.quanevio.baseproject.request.retrofit.http;

/**
 * Retrofit配置用参数
 */
public class RetrofitConfig {
    public static int DEFAULT_TIME_OUT = 20;
    public static int DEFAULT_READ_TIME_OUT = 20;
    public static int CACHE_MAXSIZE = 100 * 1024 * 1024;
    //缓存路径 文件夹名称 ：${Context.getCacheDir()}
    public static String CACHE_PATH = "responses";
}
