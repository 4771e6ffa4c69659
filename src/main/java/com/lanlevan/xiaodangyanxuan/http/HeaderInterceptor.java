/*
 * An OkHttp interceptor that rebuilds every outgoing request with a fixed set of common headers
 * and then forwards it. The headers cover a millisecond timestamp, a signature over channel id,
 * token and that timestamp, plus the token, device, app version, channel, network, model, push
 * registration id and analytics id. Entries in extraHeaders are applied last. Each
 * HeaderInterceptorHolder creates its own instance, so every client that ApiClient builds gets a
 * fresh interceptor with an empty map.
 */
package com.lanlevan.xiaodangyanxuan.http;

import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.config.IBuildConfig;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import unnamed.ApkInfoUtils;
import unnamed.AppUtils;
import unnamed.DeviceIdUtils;
import unnamed.FloatImageStore;
import okhttp3.Interceptor;
import unnamed.NetworkUtils;
import okhttp3.Request;
import okhttp3.Response;
import unnamed.SignUtils;

/**
 * 添加公共请求头及签名
 */
public class HeaderInterceptor implements Interceptor {
    /**
     * header() replaces any earlier value with the same name, so an entry here overrides a common
     * header.
     */
    public Map<String, String> extraHeaders = new HashMap<>();

    public static class HeaderInterceptorHolder {
        public HeaderInterceptor headerInterceptor = new HeaderInterceptor();

        public HeaderInterceptor getHeaderInterceptor() {
            return headerInterceptor;
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request original = chain.request();
        // The same timestamp string feeds both the signature and the timestamp header, so the two
        // match on every request.
        String nowTs = String.valueOf(System.currentTimeMillis());
        // The signature input is the channel id, token and timestamp joined with nothing between
        // them.
        String sign = SignUtils.sign(IBuildConfig.HEADER_CHANNEL_ID + FloatImageStore.getToken() + nowTs);
        String activeChannel = getInstallChannel();
        String first = getChildChannelId();

        // header() replaces any value the original request already had under the same name.
        Request.Builder builder = original.newBuilder()
                .header(IBuildConfig.HEADER_TS_KEY, nowTs)
                .header(IBuildConfig.HEADER_CHANNEL_ID_KEY, IBuildConfig.HEADER_CHANNEL_ID)
                .header(IBuildConfig.HEADER_SIGN_KEY, sign)
                .header(IBuildConfig.HEADER_TOKEN_KEY, FloatImageStore.getToken())
                .header(IBuildConfig.HEADER_DEVICE_ID, DeviceIdUtils.getDeviceId(YHApplication.getContext()))
                .header(IBuildConfig.HEADER_APP_VERSION, AppUtils.getVersionName(YHApplication.getContext()))
                .header(IBuildConfig.HEADER_APP_INSTALL_CHANNEL, activeChannel)
                .header(IBuildConfig.HEADER_APP_CHILD_CHANNEL, first)
                .header(IBuildConfig.HEADER_APP_IMEI, "")
                .header(IBuildConfig.HEADER_APP_OAID, getOaid())
                .header(IBuildConfig.HEADER_APP_USER_AGENT, System.getProperty("http.agent", ""))
                .header(IBuildConfig.HEADER_APP_NETWORK, NetworkUtils.getNetworkType(YHApplication.getContext()))
                .header(IBuildConfig.HEADER_APP_MODEL, android.os.Build.MODEL)
                .header(IBuildConfig.HEADER_APP_PLATFORM, "android")
                .header(IBuildConfig.HEADER_APP_REGISTRATION_ID, JPushInterface.getRegistrationID(YHApplication.getContext()))
                .header("Cookie", "route-key=common")
                .header(IBuildConfig.HEADER_APP_ALIPAY_CREATEIMEI, FloatImageStore.getOaid())
                .header(IBuildConfig.HEADER_APP_ALIPAY_SYSVERSION, android.os.Build.VERSION.RELEASE)
                .header(IBuildConfig.HEADER_APP_ALIPAY_CREATETRADEPACKAGE, "com.lanlevan.xiaodangyanxuan")
                .header(IBuildConfig.HEADER_APP_BRAND, android.os.Build.BRAND)
                .header(IBuildConfig.HEADER_DISTINCT_ID, Objects.toString(SensorsDataAPI.sharedInstance().getDistinctId(), ""))
                .header(IBuildConfig.HEADER_BD_VID,getContentInfo())
                .method(original.method(), original.body());

        builder.method(original.method(), original.body());

        if (extraHeaders.size() > 0) {
            for (Map.Entry<String, String> entry : extraHeaders.entrySet()) {
                builder.header(entry.getKey(), entry.getValue());
            }
        }

        return chain.proceed(builder.build());
    }



    //安装渠道
    public static String getInstallChannel() {
        return AppUtils.getUmengChannel(YHApplication.getInstance());
    }

    //子渠道
    public static String getChildChannelId() {
        // A name containing the marker string is split on underscores and the piece at index 1 is
        // returned, so "x_abc" style names yield "abc". A name matching the store-channel constant
        // uses the stored child channel instead. Any other name uses AppUtils.getChannel.
        String channelName = AppUtils.getUmengChannel(YHApplication.getContext());
        Log.e("channelName", "getChildChannelId:" + channelName);
        String[] parts;
        String children;
        if (channelName.contains("kuaishou_")) {
            parts = channelName.split("_");
            children = parts[1];
        } else if (channelName.contains(Constans.UMENG_CHANNEL_YINGYONGBAO)) {
            children = FloatImageStore.getChildChannel();
        } else {
            children = AppUtils.getChannel(YHApplication.getContext());
        }
        return children;
    }

    public final String getOaid() {
        return FloatImageStore.getOaid();
    }

    public final String getContentInfo() {
        // The string read from the APK config is sent as the BD_VID header.
        String content = ApkInfoUtils.readApkConfig(YHApplication.getInstance());
        Log.e("content", "content" + content);
        return content;
    }


}
