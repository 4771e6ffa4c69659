package com.lanlevan.xiaodangyanxuan.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.config.IBuildConfig;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat presence check and web page sharing.
 */
public class WXShareUtils {

    public static boolean isWeixinAvilible() {
        return isWeixinAvilible(YHApplication.getInstance());
    }

    public static boolean isWeixinAvilible(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Shares a web page: scene 0 to a chat, 1 to Moments.
     */
    public static void wechatShare(int scene, String url, String title, String description) {
        if (IBuildConfig.wx_api == null) {
            IBuildConfig.wx_api = WXAPIFactory.createWXAPI(YHApplication.getInstance(), IBuildConfig.WX_APP_ID, true);
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = description;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;
        req.scene = scene == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        IBuildConfig.wx_api.sendReq(req);
    }
}
