/*
 * Turns bitmaps into saved or recoloured images. saveToLocal writes a bitmap into the shared
 * camera folder and then asks the media scanner to index it. changeColor builds a new opaque
 * bitmap by blending every pixel with white according to its alpha. It does this through
 * getMixtureWhite, which applies getSingleMixtureWhite to each colour channel. The methods share
 * no state, and they can be called in any order.
 */
package com.lanlevan.xiaodangyanxuan.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

public class PicUtils {


    /**
     * 把bitmap保存到本地
     */
    public static String saveToLocal(Context context, Bitmap bmp) {
        // Writes the bitmap as a JPEG at quality 80 into DCIM/Camera under a random UUID name, so
        // repeated saves get distinct files. The path is returned only when the write succeeded;
        // an IO failure returns null.
        File appDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        String fileName = UUID.randomUUID().toString() + ".jpg";
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera/" + fileName);
        String path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName;

        FileOutputStream fos = null;
        try {
            if (!file.exists())
                file.createNewFile();
            fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
            // The scan broadcast makes the new file appear in gallery apps. It is sent only after
            // the JPEG has been flushed, so the scanner reads complete data.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(new File(file.getPath()))));
            Log.d("saveToLocal", "saveToLocal:" + path);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // fos is still null if the stream was never opened, and then the close is skipped. The
            // close also runs when a catch branch returns null.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return path;
    }

    /**
     * 黑色变水印色
     */
    public static Bitmap changeColor(Bitmap src) {
        if (src == null) {
            return null;
        }
        int width = src.getWidth();
        int height = src.getHeight();
        int[] pixels = new int[width * height];  //通过位图的大小创建像素点数组
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                // Pixels are read one at a time and stored row-major at index width*i+j. That is
                // the layout createBitmap expects when the stride equals width.
                int color = getMixtureWhite(src.getPixel(j, i));
                pixels[width * i + j] = color;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * 获取当前像素点与白色相融合得到的颜色值
     *
     * @param color 当前像素点的颜色
     * @return 融合颜色之后的颜色值
     */
    private static int getMixtureWhite(int color) {
        int alpha = Color.alpha(color);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);

        red = getSingleMixtureWhite(red, alpha);
        green = getSingleMixtureWhite(green, alpha);
        blue = getSingleMixtureWhite(blue, alpha);
        // Color.rgb forces full opacity, so the resulting bitmap keeps no transparency from the
        // source.
        return Color.rgb(red, green, blue);
    }

    /**
     * 获取单色融合白色之后的结果 融合公式：255*(1-alpha) + color*alpha
     *
     * @param color 原有的颜色值
     * @return 融合之后的颜色值
     */
    private static int getSingleMixtureWhite(int color, int alpha) {
        // This is the integer form of 255*(1-a)+color*a, where a = alpha/255. Example: color 100
        // and alpha 128 give 100*128/255 = 50, then 255+50-128 = 177. Alpha 0 yields 255 (white),
        // and alpha 255 keeps the channel unchanged.
        int newColor = 255 + color * alpha / 255 - alpha;
        return newColor > 255 ? 255 : newColor;
    }
}
