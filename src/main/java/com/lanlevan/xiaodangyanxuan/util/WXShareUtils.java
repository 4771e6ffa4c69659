/*
 * Checks whether WeChat is installed and shares web pages to it. All sharing funnels into the
 * five-argument wechatShare, which builds a web page message with an optional thumbnail and sends
 * it to a chat or to Moments. The share methods create the IWXAPI once and keep it in
 * IBuildConfig.wx_api, shared with any other code that reads that field.
 */
package com.lanlevan.xiaodangyanxuan.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.BargainDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProductInfoResponse;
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
        // Checks against the application instance, so it works without a caller's context.
        return isWeixinAvilible(YHApplication.getInstance());
    }

    public static boolean isWeixinAvilible(Context context) {
        try {
            // WeChat counts as present exactly when the package manager knows its package name;
            // any other outcome throws NameNotFoundException and gives false.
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
        // Sends without a thumbnail.
        wechatShare(scene, url, title, description, null);
    }

    /**
     * Shares a product page to a WeChat chat, its downloaded picture as the card's thumbnail.
     */
    public static void shareProduct(Context context, ProductInfoResponse productInfo, Bitmap thumb) {
        // The link is the goods page with the product id as a query parameter; scene 0 always
        // targets a chat.
        wechatShare(0, IBuildConfig.YANXUAN_SERVER_GOODS + "?type=common&id=" + productInfo.getData().getId(),
                productInfo.getData().getName(), productInfo.getData().getDescr(), thumb);
    }

    /**
     * Shares a bargain's product to a WeChat chat, its thumbnail as the card's.
     */
    public static void shareBargain(Context context, BargainDetailResponse response, Bitmap thumb) {
        // Here the link carries the bargain's spu id, and the title and description come from its
        // spu.
        wechatShare(0, IBuildConfig.YANXUAN_SERVER_GOODS + "?type=common&id=" + response.getData().getSpuId(),
                response.getData().getSpu().getName(), response.getData().getSpu().getDescr(), thumb);
    }

    public static void wechatShare(int scene, String url, String title, String description, Bitmap thumb) {
        // Created lazily on the first share and reused afterwards.
        if (IBuildConfig.wx_api == null) {
            IBuildConfig.wx_api = WXAPIFactory.createWXAPI(YHApplication.getInstance(), IBuildConfig.WX_APP_ID, true);
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = description;
        if (thumb != null) {
            // Scales the thumbnail to exactly 150 by 150 px, ignoring aspect ratio, so a 300 by
            // 200 picture is squashed; a null thumb sends the card without one.
            message.setThumbImage(Bitmap.createScaledBitmap(thumb, 150, 150, true));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;
        // Only 0 goes to a chat; every other value, such as 2, goes to Moments.
        req.scene = scene == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        IBuildConfig.wx_api.sendReq(req);
    }
}
