/*
 * Shares a web link or an image to QQ, QZone, WeChat or WeChat Moments through the JShare SDK,
 * after checking that the target app can take it. ShareWebpage and shareImage build a ShareParams,
 * choose the QQ or WeChat check by platform name, then either call jPushInit or show a toast. The
 * WeChat check creates and registers an IWXAPI and keeps it in a static field.
 */
package com.lanlevan.xiaodangyanxuan.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.qqmodel.QZone;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.config.IBuildConfig;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;

public class JShareUtils {

    /**
     * Replaced on every call to checkWeChatIsAvilible; only that method reads it.
     */
    private static IWXAPI wxApi;

    /**
     * 判断微信是否可用
     */
    public static boolean checkWeChatIsAvilible(Context mContext) {
        wxApi = WXAPIFactory.createWXAPI(mContext, IBuildConfig.WX_APP_ID);
        wxApi.registerApp(IBuildConfig.WX_APP_ID);
        // True only when WeChat is installed and its supported API level is at least the SDK's
        // minimum.
        return wxApi.isWXAppInstalled() && wxApi.getWXAppSupportAPI() >= com.tencent.mm.opensdk.constants.Build.MIN_SDK_INT;
    }

    /**
     * 检查QQ是否安装
     */
    public static boolean checkQQIsAvilible(Context mContext) {
        // Flag 0 asks for basic package info only; the list is scanned for the QQ package name,
        // and a null list counts as not installed.
        List<PackageInfo> packageInfos = mContext.getPackageManager()
                .getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packageName = packageInfos.get(i).packageName;
                if (packageName.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * @param platform    平台参数 qq QZone wechat facebook等
     * @param shareParams 分享参数
     */
    private static void jPushInit(String platform, ShareParams shareParams) {

        // All three callbacks are empty, so success, failure and cancellation give the caller no
        // result or message.
        JShareInterface.share(platform, shareParams, new PlatActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onError(Platform platform, int action, int errorCode, Throwable throwable) {


            }

            @Override
            public void onCancel(Platform platform, int action) {

            }
        });
    }


    /**
     * 分享链接
     */
    public static void ShareWebpage(Context context, String platform, String title, String content, String url) {
        ShareParams wechat = new ShareParams();
        wechat.setTitle(title);
        wechat.setText(content);
        // share type 3: web page
        wechat.setShareType(3);
        wechat.setUrl(url);

        // The thumbnail comes from a bundled resource, is recoloured by PicUtils and saved
        // locally, and only the saved path goes into the params. This runs before the availability
        // check, so the file is written even when the share is refused.
        Bitmap wxImg = BitmapFactory.decodeResource(YHApplication.getInstance().getResources(), R.mipmap.share_wx_img);
        Bitmap bitmap = PicUtils.changeColor(wxImg);
        String savePath = PicUtils.saveToLocal(context, bitmap);
        wechat.setImagePath(savePath);

        // Platform strings are matched against the SDK's name constants; any other value, such as
        // facebook from the parameter doc, matches neither branch, so nothing is shared and no
        // toast is shown.
        if (platform.equals(QQ.Name) || platform.equals(QZone.Name)) {
            boolean hasQQ = checkQQIsAvilible(context);
            if (hasQQ) {
                jPushInit(platform, wechat);
            } else {
                ToastUtils.show(R.string.qq_is_unavlilabel);
            }
        } else if (platform.equals(Wechat.Name) || platform.equals(WechatMoments.Name)) {
            boolean hasWechat = checkWeChatIsAvilible(context);
            if (hasWechat) {
                jPushInit(platform, wechat);
            } else {
                ToastUtils.show(R.string.wx_is_unavlilabel);
            }
        }
    }

    /**
     * 分享图片
     */
    public static void shareImage(Context context, String platform, String path) {
        ShareParams wechat = new ShareParams();
        // share type 2: image
        wechat.setShareType(2);
        wechat.setImagePath(path);
        // Both the path and a decoded bitmap are set; BitmapFactory.decodeFile returns null when
        // the file is missing or cannot be decoded.
        wechat.setImageData(BitmapFactory.decodeFile(path));

        // Same dispatch as in ShareWebpage: unknown platforms are silently ignored.
        if (platform.equals(QQ.Name) || platform.equals(QZone.Name)) {
            boolean hasQQ = checkQQIsAvilible(context);
            if (hasQQ) {
                jPushInit(platform, wechat);
            } else {
                ToastUtils.show(R.string.qq_is_unavlilabel);
            }
        } else if (platform.equals(Wechat.Name) || platform.equals(WechatMoments.Name)) {
            boolean hasWechat = checkWeChatIsAvilible(context);
            if (hasWechat) {
                jPushInit(platform, wechat);
            } else {
                ToastUtils.show(R.string.wx_is_unavlilabel);
            }
        }

    }

}
