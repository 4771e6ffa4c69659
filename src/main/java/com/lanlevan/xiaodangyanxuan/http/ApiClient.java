/*
 * Builds the app's HTTP stack lazily and keeps it in static fields: getApiService calls
 * getRetrofit, which calls getOkHttpClient, which builds the client once. The client runs the
 * header interceptor, then a cache interceptor that also inspects responses, then a logging
 * interceptor set to no output. The cache interceptor buffers each response body, reads it as a
 * BaseResponse and posts app-wide events over RxBus. Code "507" posts a logout event, and any
 * other code without "0000" posts an error event with the server message.
 */
package com.lanlevan.xiaodangyanxuan.http;

import android.text.TextUtils;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.http.model.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.ApiConfig;
import okio.Buffer;
import okio.BufferedSource;
import okhttp3.Cache;
import okhttp3.CacheControl;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;
import unnamed.LogoutEvent;
import unnamed.MallApiService;
import okhttp3.MediaType;
import com.lanlevan.xiaodangyanxuan.util.NetworkUtil;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import com.lanlevan.xiaodangyanxuan.event.ErrorEvent;
import unnamed.TimingEventListener;

/**
 * 最终组装生成Retrofit
 */
public class ApiClient {
    public static OkHttpClient okHttpClient;
    public static Retrofit retrofit;
    public static MallApiService apiService;


    public static String baseUrl = ApiConfig.BASE_URL;
    /**
     * The array copies baseUrl's value when the class loads, so reassigning baseUrl later does not
     * change it.
     */
    public static String[] trustedHosts = {baseUrl, ApiConfig.ALT_BASE_URL};

    public static String getDefaultBaseUrl() {
        return ApiConfig.BASE_URL;
    }

    public static String[] getTrustedHosts() {
        return trustedHosts;
    }

    public static MallApiService getApiService() {
        // The null check is not repeated inside the lock. Resetting baseUrl only matters if the
        // Retrofit instance has not been built yet, since getRetrofit reads it just once.
        if (apiService == null) {
            synchronized (MallApiService.class) {
                baseUrl = ApiConfig.BASE_URL;
                apiService = getRetrofit().create(MallApiService.class);
            }
        }
        return apiService;
    }

    public static OkHttpClient createOkHttpClient() {

        // The log was built with loggable(false): it stays off.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE);

        // Also stores the new client in the static field, so a direct call replaces the shared
        // client but not the one an existing Retrofit holds. Interceptors run in the order added,
        // and the response cache is 10 MB in the app cache directory.
        okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new HeaderInterceptor.HeaderInterceptorHolder().getHeaderInterceptor())
                .addInterceptor(createCacheInterceptor())
                .addInterceptor(logging)
                .cache(new Cache(YHApplication.getContext().getCacheDir(), 10 * 1024 * 1024)) //10M
                .eventListenerFactory(TimingEventListener.FACTORY)
                .readTimeout(20 * 1000, TimeUnit.MILLISECONDS)
                .writeTimeout(20 * 1000, TimeUnit.MILLISECONDS)
                .connectTimeout(20 * 1000, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true)
                .hostnameVerifier(createHostnameVerifier())
                .build();

        // OkHttp's dispatcher allows 5 concurrent requests per host by default; this raises the
        // limit to 25.
        okHttpClient.dispatcher().setMaxRequestsPerHost(25);
        return okHttpClient;
    }

    public static Interceptor createCacheInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Charset UTF8 = Charset.forName("UTF-8");
                Request request = chain.request();
                // 如果没有网络，则启用 FORCE_CACHE
                if (!NetworkUtil.isNetworkAvailable(YHApplication.getContext())) {
                    request = request.newBuilder()
                            .cacheControl(CacheControl.FORCE_CACHE)
                            .build();
                }
                Response originalResponse = chain.proceed(request);
                ResponseBody responseBody = originalResponse.body();
                if (responseBody != null) {
                    BufferedSource source = responseBody.source();
                    // Buffers the whole body, and reading a clone leaves the original unread, so
                    // Retrofit can still parse it afterwards.
                    source.request(Long.MAX_VALUE);
                    Buffer buffer = source.getBuffer();

                    Charset charset = UTF8;
                    MediaType contentType = responseBody.contentType();
                    if (contentType != null) {
                        try {
                            // Uses the charset from Content-Type when present and falls back to
                            // UTF-8 otherwise.
                            charset = contentType.charset(UTF8);
                        } catch (UnsupportedCharsetException e) {
                            e.printStackTrace();
                        }
                    }

                    String bodyString = buffer.clone().readString(charset);
                    BaseResponse baseResponse = null;
                    try {
                        // Every body is tried as a BaseResponse. A body that is not JSON is
                        // caught, and no event is posted.
                        baseResponse = new Gson().fromJson(bodyString,BaseResponse.class);
                    } catch (JsonParseException e) {
                        e.printStackTrace();
                    }
                    if (baseResponse != null ){
                        // Codes are compared as strings: "507" means the login has to be redone,
                        // and any code without "0000" is treated as an error.
                        if (baseResponse.code.equals("507")) {
                            //重新登录
                            RxBus.getIntanceBus().post(new LogoutEvent());
                        }else if (!baseResponse.code.contains("0000")){
                            RxBus.getIntanceBus().post(new ErrorEvent(baseResponse.message));
                        }
                    }
                }
                if (NetworkUtil.isNetworkAvailable(YHApplication.getContext())) {
                    int maxAge = 0;
                    originalResponse.newBuilder().header("Cache-Control", "public, max-age=" + maxAge).removeHeader("Retrofit").build();
                } else {
                    int maxStale = 60 * 60 * 24 * 28;
                    originalResponse.newBuilder().header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale).removeHeader("nyn").build();
                }
                return originalResponse;
            }
        };
    }


    /**
     * 主机名校验
     */
    public static final HostnameVerifier createHostnameVerifier() {
        // An empty host name is rejected. For any other name the platform's default verifier
        // decides.
        HostnameVerifier HOSTNAME_VERIFIER = new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                if (TextUtils.isEmpty(hostname)) {
                    return false;
                }
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
        };
        return HOSTNAME_VERIFIER;
    }

    /**
     * 获取OkhttpClient实例
     */
    public static OkHttpClient getOkHttpClient() {
        // Not locked itself, but getRetrofit calls it from inside its own lock.
        if (okHttpClient == null) {
            okHttpClient = createOkHttpClient();
        }
        return okHttpClient;
    }

    /**
     * 获取Retrofit实例
     */
    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // building a Retrofit.
            synchronized (ApiClient.class) {
                if (retrofit == null) {
                    retrofit = new Retrofit.Builder()
                            .client(getOkHttpClient())
                            .baseUrl(baseUrl)
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create())
                            .build();
                }
            }
        }
        return retrofit;
    }

}
