/*
 * Builds one shared Retrofit instance on first use and hands out service proxies from it. The
 * OkHttp client gets 15-second connect, read and write timeouts. Gson turns response bodies into
 * objects, and the RxJava adapter lets service methods return Observables. When the api.server
 * system property is set, an interceptor rewrites the scheme, host and port of every outgoing
 * request and leaves the rest of the URL alone.
 */
package com.privovel.sl.net;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 单例
 */
public class NetHttpApi {

    private static final int TIME_OUT = 15;//秒

    private static NetHttpApi instance;

    private Retrofit mRetrofit;

    private NetHttpApi() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS);
        // 设置了系统属性 api.server (如 http://127.0.0.1:8090) 时, 所有请求改发到该服务器, 路径和参数不变
        String server = System.getProperty("api.server");
        if (server != null) {
            // Parsed once here; the interceptor below reuses the same target for every request.
            final HttpUrl target = HttpUrl.parse(server);
            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    HttpUrl url = request.url().newBuilder()
                            .scheme(target.scheme())
                            .host(target.host())
                            .port(target.port())
                            .build();
                    return chain.proceed(request.newBuilder().url(url).build());
                }
            });
        }
        mRetrofit = new Retrofit.Builder()
                .baseUrl(NetUrl.BASE_CLIENT_URL)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * Lazy singleton; synchronized so that concurrent first calls build only one client and one
     * Retrofit.
     */
    public static synchronized NetHttpApi getInstance() {
        if (instance == null) {
            instance = new NetHttpApi();
        }
        return instance;
    }

    public <T> T getService(Class<T> service) {
        // Each call makes a new proxy for the interface, and every proxy shares the same client,
        // converter and call adapter.
        return mRetrofit.create(service);
    }
}
