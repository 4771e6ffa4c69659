/*
 * Sends a pay request to WeChat. It creates and registers an IWXAPI with the app id from
 * IBuildConfig, then fills a PayReq from the server's pay reply and sends it. Only the app id
 * comes from local config; every other field is copied from the reply.
 */
package com.lanlevan.xiaodangyanxuan.util;

import android.content.Context;

import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;
import com.lanlevan.xiaodangyanxuan.config.IBuildConfig;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat Pay: sends the server's signed pay order to WeChat. The result comes back only through
 * wxapi.WXPayEntryActivity; nothing here reports an order paid.
 */
public class WXPayUtils {

    public static void sendPayReq(Context context, OrderPayResponse.DataBean data) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, IBuildConfig.WX_APP_ID);
        // The app must be registered with WeChat before sendReq.
        api.registerApp(IBuildConfig.WX_APP_ID);
        PayReq req = new PayReq();
        req.appId = IBuildConfig.WX_APP_ID;
        // The fields are copied verbatim; any change to them would make the server's paySign no
        // longer match what WeChat checks.
        req.partnerId = data.getMchId();
        req.prepayId = data.getPrePayId();
        req.nonceStr = data.getNonceStr();
        req.timeStamp = data.getTimeStamp();
        // The reply's package value goes into packageValue.
        req.packageValue = data.getPk();
        req.sign = data.getPaySign();
        api.sendReq(req);
    }
}
