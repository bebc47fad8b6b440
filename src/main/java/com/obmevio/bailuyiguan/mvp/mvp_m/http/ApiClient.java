package com.obmevio.bailuyiguan.mvp.mvp_m.http;

import android.text.TextUtils;

import com.obmevio.bailuyiguan.mvp.util.UserConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one Retrofit instance the presenters use. The base URL is the only setting: the
 * system property "bailu.api.base", else the app's API host. When it names another host than the
 * app's *.example hosts, the full-URL calls (@Url) to those hosts are sent there too, path kept.
 */
public class ApiClient {

    public static String BASE_URL = System.getProperty("bailu.api.base", "https://api.host.example/");

    private static Retrofit mRetrofit;
    private static String mBaseUrl;

    public static synchronized Retrofit retrofit() {
        if (mRetrofit == null || !BASE_URL.equals(mBaseUrl)) {
            mBaseUrl = BASE_URL;
            HttpUrl base = HttpUrl.get(mBaseUrl);
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        HttpUrl url = request.url();
                        // 其他 *.example 主机改发到所设置的服务
                        if (!isAppHost(base.host()) && isAppHost(url.host())) {
                            url = url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
                        }
                        Request.Builder rb = request.newBuilder().url(url);
                        // OMO 接口 token
                        String omoToken = UserConfig.getOmoInterfaceToken();
                        if (!TextUtils.isEmpty(omoToken)) {
                            rb.header("Authorization", omoToken);
                        }
                        return chain.proceed(rb.build());
                    });
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(base)
                    .client(builder.build())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return mRetrofit;
    }

    public static boolean isAppHost(String host) {
        return host.endsWith(".example");
    }
}
