/*
 * Shares a link or an image to QQ, QZone, WeChat or WeChat Moments through JShareInterface.
 * shareLink and shareImage each fill a ShareParams and check that the matching client is
 * available. They then call doShare, or show a toast naming the missing client. Images are first
 * shrunk by compressBitmap, which estimates the JPEG size and scales dimensions through
 * scaleBitmap. isWechatAvailable also stores a freshly registered WeChat API object in the static
 * wxApi field.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Log;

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

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.List;

/**
 * 分享相关
 */
public class ShareUtil {
    /**
     * Overwritten on every isWechatAvailable call, so it holds the API object from the most recent
     * check, or null before any check.
     */
    public static IWXAPI wxApi;

    /**
     * 单独支持分享链接类型
     *
     * @param context  context
     * @param platform 需要分享的平台，包括支持的平台有：微信好友（Wechat）、朋友圈（WeChatMoments）、QQ（QQ）等，详见Name常量类
     * @param text     分享的描述
     * @param url      分享的链接
     * @param title    分享的标题
     */
    public static void shareLink(Context context, String platform, String title, String text, String url) {
        // Link shares use share type 3 and always carry the bundled icon_friend_share bitmap as
        // their image, whatever the link.
        ShareParams shareParams = new ShareParams();
        shareParams.setTitle(title);
        shareParams.setText(text);
        shareParams.setShareType(3);
        shareParams.setUrl(url);
        Bitmap bitmap = BitmapFactory.decodeResource(YHApplication.getInstance().getResources(), R.mipmap.icon_friend_share);
        shareParams.setImageData(bitmap);
        // A platform name other than the four checked below matches neither branch, so nothing is
        // shared and no toast is shown.
        if (platform.equals(QQ.Name) || platform.equals(QZone.Name)) {
            if (isQQInstalled(context)) {
                doShare(platform, shareParams);
            } else {
                ToastUtils.show(R.string.uninstall_qq);
            }
        } else if (platform.equals(Wechat.Name) || platform.equals(WechatMoments.Name)) {
            if (isWechatAvailable(context)) {
                doShare(platform, shareParams);
            } else {
                ToastUtils.show(R.string.uninstall_wechat);
            }
        }


    }

    /**
     * 判断是否安装了qq
     *
     * @param context context
     * @return true为安装了QQ客户端，false为未安装QQ客户端
     */
    public static boolean isQQInstalled(Context context) {
        // Scans every package the package manager returns for an exact match on the QQ client's
        // package name; a null list counts as not installed.
        List<PackageInfo> pinfo = context.getPackageManager().getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断是否安装了微信客户端、且符合微信分享API
     *
     * @param context context
     * @return true为可用，false为不可用
     */
    public static boolean isWechatAvailable(Context context) {
        wxApi = WXAPIFactory.createWXAPI(context, IBuildConfig.WX_APP_ID);
        wxApi.registerApp(IBuildConfig.WX_APP_ID);
        // The client counts as usable only if it is installed and reports a supported API level at
        // or above this threshold. When it is not installed, isValid stays true, but installed
        // alone makes the result false.
        final int SUPPORTED_API_VERSION = 570425345;
        boolean installed = wxApi.isWXAppInstalled();
        boolean isValid = true;
        if (installed) {
            isValid = wxApi.getWXAppSupportAPI() >= SUPPORTED_API_VERSION ? true : false;
        }
        return installed && isValid;
    }

    /**
     *  压缩分享图片
      * @param bmp
     */
    public static Bitmap compressBitmap(Bitmap bmp){
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int maximum = 128;
        // The byte count is divided as integers before widening, so it is whole kilobytes rounded
        // down. For example, 131,500 bytes gives 128, which is not above the limit, so the bitmap
        // is returned untouched.
        double length = baos.toByteArray().length/1024;
        double compute;
        //限制 小于 128K
        if (length>maximum){
            compute =length/maximum;
            // Pixel count grows with the square of each side, so each side is divided by the
            // square root of the size ratio. For example, 512 KB gives ratio 4 and scale 2, so a
            // 1080x1920 bitmap becomes 540x960. The result is not measured again after scaling.
            double scale = Math.sqrt(compute);
            bmp = scaleBitmap(bmp,bmp.getWidth()/scale, bmp.getHeight()/scale);
        }

        return bmp;
    }

    /**
     * @param platform 需要分享的平台，包括支持的平台有：微信好友（Wechat）、朋友圈（WeChatMoments）、QQ（QQ）等，详见Name常量类
     */
    public static void doShare(String platform, ShareParams shareParams) {
        // The listener's callbacks have empty bodies, so callers learn nothing of completion,
        // error or cancellation.
        JShareInterface.share(platform, shareParams, new PlatActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onError(Platform platform, int action, int errorCode, Throwable error) {
            }

            @Override
            public void onCancel(Platform platform, int action) {

            }
        });
    }






    /**
     * 单独支持分享图片类型
     *
     * @param context  context
     * @param platform 需要分享的平台，包括支持的平台有：微信好友（Wechat）、朋友圈（WeChatMoments）、QQ（QQ）等，详见Name常量类
     * @param bitmap   分享的图片
     */
    public static void shareImage(Context context, String platform, Bitmap bitmap) {
        ShareParams shareParams = new ShareParams();
        // Image shares use share type 2 and carry only the image data, with no title, text or url.
        shareParams.setShareType(2);
        Log.d("shareImage","shareImage"+bitmap.getAllocationByteCount());
        // The size log calls compressBitmap once, and the next line calls it again on the original
        // bitmap for the payload.
        Log.d("shareImage","imageZoom"+compressBitmap(bitmap).getByteCount());
        shareParams.setImageData(compressBitmap(bitmap));
        if (platform.equals(QQ.Name) || platform.equals(QZone.Name)) {
            if (isQQInstalled(context)) {
                doShare(platform, shareParams);
            } else {
                ToastUtils.show(R.string.uninstall_qq);
            }
        } else if (platform.equals(Wechat.Name) || platform.equals(WechatMoments.Name)) {
            if (isWechatAvailable(context)) {
                doShare(platform, shareParams);
            } else {
                ToastUtils.show(R.string.uninstall_wechat);
            }
        }

    }


    /**
     * 缩放Bitmap图片
     *
     * @param bm       图片bitmap
     * @param newWidth 要缩放到的宽
     * @param newHeight 要缩放到的高
     * @return          返回缩放后的图片
     */
    public static Bitmap scaleBitmap(Bitmap bm, double newWidth, double newHeight) {

        Bitmap scaleMap;
        int width = bm.getWidth();
        int height = bm.getHeight();

        // Scale factors are the target size over the current size, for example 540 / 1080 = 0.5.
        // createBitmap is called with filter set to true, so the resampled pixels are smoothed.
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;

        // Scale the Bitmap
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);

        // Recreate the new Bitmap
        scaleMap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
        return scaleMap;
    }
}
