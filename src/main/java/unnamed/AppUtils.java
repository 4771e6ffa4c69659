/*
 * Static helpers that read package and manifest data, convert dip to pixels, build photo file
 * paths and check external storage. Nothing is cached, so each call queries PackageManager,
 * Resources or Environment again. getChannel reads the channel meta-data through getMetaData and
 * maps known values to numeric codes from Constans. getUmengChannel reads the same key without
 * that mapping. When a version, name or meta-data lookup fails, the error is printed and the
 * method returns null, 0 or an empty string instead of throwing.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.lanlevan.xiaodangyanxuan.config.Constans;

import java.io.File;

public class AppUtils {

    /**
     * 创建图片文件名称
     */
    public static File createImageFile(Context context){
        File imageFile;
        // Only the MEDIA_MOUNTED state counts as usable storage; read-only or absent storage falls
        // back to the app cache directory.
        if (android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
            // SDCard已挂载 获得SDCard下的DCIM/Camera路径
            String pictures = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/";
            // 以当前时间作为图片文件名称
            String name = String.valueOf(System.currentTimeMillis());
            // The File is only a path: neither the file nor the DCIM/Camera directory is created
            // here, so the caller must create them before writing. Two calls in the same
            // millisecond yield the same name.
            imageFile = new File(pictures,name+".jpg");
        } else {
            // SDCard未挂载 获得应用缓存目录
            File files = context.getCacheDir();
            // 以当前时间作为图片文件名称
            String basename = String.valueOf(System.currentTimeMillis());
            imageFile = new File(files, basename + ".jpg");
        }
        return imageFile;
    }

    /**
     *实现dip转换成像素
     *
     */
    public static int dip2px(Context context, float dip){
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel. For example,
        // 10 dip at density 2.75 gives 27.5 + 0.5 = 28.0, which is 28 px, while a plain cast of
        // 27.5 would give 27.
        return (int)(dip * density + 0.5F);
    }


    //读取指定ID的String字符串，并支持根据指定参数格式化输出
    public static String getString3(Context context, int id, Object... formatArgs) {
        // getString throws if the id does not exist, so only an empty resource string yields null.
        String res = context.getResources().getString(id);
        if (TextUtils.isEmpty(res))
            return null;
        // Format arguments are substituted in order. For example, a resource "%1$d items" with
        // argument 3 becomes "3 items".
        return String.format(res, formatArgs);
    }

    /**
     * 获取当前渠道
     */
    public static String getChannel(Context context) {

        // channel is the meta-data value as text, and the log line below performs a second,
        // identical lookup.
        String channel = getMetaData(context, "UMENG_CHANNEL");
        Log.e("AppMetaData", "AppMetaData:" + getMetaData(context, "UMENG_CHANNEL"));

        // Checks run top to bottom and the first match wins. Each match returns the Constans
        // channel code converted to a string.
        if (channel.equals(Constans.UMENG_CHANNEL_OPPO)) {
            return String.valueOf(Constans.CHANNEL_OPPO);
        }

        if (channel.equals(Constans.UMENG_CHANNEL_VIVO)) {
            return String.valueOf(Constans.CHANNEL_VIVO);
        }

        if (channel.equals(Constans.UMENG_CHANNEL_HUAWEI)) {
            return String.valueOf(Constans.CHANNEL_HUAWEI);
        }

        if (channel.equals(Constans.UMENG_CHANNEL_XIAOMI)) {
            return String.valueOf(Constans.CHANNEL_XIAOMI);
        }

        if (channel.equals(Constans.UMENG_CHANNEL_YINGYONGBAO)) {
            return String.valueOf(Constans.CHANNEL_YINGYONGBAO);
        }

        if (channel.equals(Constans.UMENG_CHANNEL_360)) {
            return String.valueOf(Constans.CHANNEL_360);
        }

        if (channel.equals(Constans.UMENG_CHANNEL_BAIDU)) {
            return String.valueOf(Constans.CHANNEL_BAIDU);
        }

        if (channel.equals(Constans.UMENG_CHANNEL_MEIZU)) {
            return String.valueOf(Constans.CHANNEL_MEIZU);
        }

        if (channel.equals(Constans.UMENG_CHANNEL_WANDOUJIA)) {
            return String.valueOf(Constans.CHANNEL_WANDOUJIA);
        }

        // Besides an exact match, any channel text containing "kuaishou" maps here, but only if
        // none of the exact checks above matched first.
        if (channel.equals(Constans.UMENG_CHANNEL_KUAISHOU)||channel.contains("kuaishou")) {
            return String.valueOf(Constans.CHANNEL_KUAISHOU);
        }

        // The substring rule applies here too, so any remaining channel text containing "douyin"
        // maps to this code.
        if (channel.equals(Constans.UMENG_CHANNEL_DOUYIN)||channel.contains("douyin")) {
            return String.valueOf(Constans.CHANNEL_DOUYIN);
        }

        if (channel.equals(Constans.UMENG_CHANNEL_DHYZ)) {
            return String.valueOf(Constans.CHANNEL_DHYZ);
        }

        if (channel.equals(Constans.UMENG_CHANNEL_COOL)) {
            return String.valueOf(Constans.CHANNEL_COOL);
        }

        if (channel.equals(Constans.UMENG_CHANNEL_YINGYONGHUI)) {
            return String.valueOf(Constans.CHANNEL_YINGYONGHUI);
        }

        if (channel.equals(Constans.UMENG_CHANNEL_ZSL_1)) {
            return String.valueOf(Constans.CHANNEL_ZSL_1);
        }

        if (channel.equals(Constans.UMENG_CHANNEL_ZSL_2)) {
            return String.valueOf(Constans.CHANNEL_ZSL_2);
        }

        if (channel.equals(Constans.UMENG_CHANNEL_ZSL_3)) {
            return String.valueOf(Constans.CHANNEL_ZSL_3);
        }

        if (channel.equals(Constans.UMENG_CHANNEL_ZSL_4)) {
            return String.valueOf(Constans.CHANNEL_ZSL_4);
        }

        if (channel.equals(Constans.UMENG_CHANNEL_ZSL_5)) {
            return String.valueOf(Constans.CHANNEL_ZSL_5);
        }
        if (channel.equals(Constans.UMENG_CHANNEL_BAIDUTOUFANG)) {
            return String.valueOf(Constans.CHANNEL_BAIDUTOUFANG);
        }
        if (channel.equals(Constans.UMENG_CHANNEL_ZHUOYI)) {
            return String.valueOf(Constans.CHANNEL_ZHUOYI);
        }
        if (channel.equals(Constans.UMENG_CHANNEL_RONGYAO)) {
            return String.valueOf(Constans.CHANNEL_RONGYAO);
        }
        if (channel.equals(Constans.UMENG_CHANNEL_TOUTIAO)) {
            return String.valueOf(Constans.CHANNEL_TOUTIAO);
        }
        if (channel.equals(Constans.UMENG_CHANNEL_BILIBILI)) {
            return String.valueOf(Constans.CHANNEL_BILIBILI);
        }
        if (channel.equals(Constans.UMENG_CHANNEL_YPZB)) {
            return String.valueOf(Constans.CHANNEL_YPZB);
        }
        if (channel.equals(Constans.UMENG_CHANNEL_ZHIHU)) {
            return String.valueOf(Constans.CHANNEL_ZHIHU);
        }


        // Unrecognised channels are returned unchanged, so callers can get either a numeric code
        // or the raw meta-data text.
        return channel;
    }

    public static String getMetaData(Context context, String key) {
        // A null context or an empty key returns null without querying PackageManager; missing
        // metadata or an unknown package also end in null.
        if (null == context || TextUtils.isEmpty(key)) {
            return null;
        }

        String resultData = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo =
                        packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        // Concatenating with "" turns any stored type into text: an integer 12
                        // becomes "12", and a key absent from the bundle becomes the four-letter
                        // text "null" rather than null.
                        resultData = applicationInfo.metaData.get(key) + "";
                    }
                }
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return resultData;
    }

    /**
     * 获取应用程序标签名称
     */
    public static String getAppName(Context context) {
        int labelRes = 0;
        try {
            // labelRes is 0 when the label is not a string resource. getString(0) then throws, and
            // the catch below makes the method return null.
            labelRes = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取应用程序版本号
     */
    public static int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            // If the package lookup throws, the initial 0 is returned.
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 获取应用程序版本名称
     */
    public static String getVersionName(Context context) {
        String versionName = "";
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            if (versionName == null || versionName.length() <= 0) {
                // A null or empty versionName falls back to the Android OS release string, not an
                // app version.
                return Build.VERSION.RELEASE;
            }
        } catch (Exception e) {
            // An exception here leaves versionName at its initial empty string, which is what gets
            // returned.
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 获得当前友盟的channel
     */
    public static String getUmengChannel(Context context) {
        if (null == context) {
            return null;
        }
        String resultData = null;

        try {
            PackageManager packageManager = context.getPackageManager();

            if (packageManager != null) {
                // This is the same lookup as getMetaData with the key fixed to the channel entry.
                // It returns the raw value without getChannel's numeric mapping.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        resultData = applicationInfo.metaData.get("UMENG_CHANNEL") + "";
                    }
                }
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return resultData;
    }

    /**
     * 获得设备高
     *
     * @param ctx 上下文
     */
    public static final int getScreenHeight(Context ctx) {
        // The value is in physical pixels, not dip; dip2px converts the other way.
        return ctx.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获得设备宽
     *
     * @param ctx 上下文
     */
    public static final int getScreenWidth(Context ctx) {
        return ctx.getResources().getDisplayMetrics().widthPixels;
    }
    /**
     * 检测内存卡，是可读写还是只读
     */
    public static boolean isSdCardMounted() {
        String state = Environment.getExternalStorageState();

        // Only MEDIA_MOUNTED, meaning read-write, returns true; MEDIA_MOUNTED_READ_ONLY returns
        // false.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            // We can read and write the media
            return true;
        } else {
            return false;
        }
    }
}
