/*
 * Renders text into a QR code bitmap with ZXing. The short overload fills in UTF-8, error
 * correction level H and a margin of 2. The long overload builds the encode hints, gets a
 * BitMatrix from QRCodeWriter, and copies each point into a pixel array of the requested size. A
 * null result means empty content, a negative size, or a WriterException during encoding.
 */
package com.lanlevan.xiaodangyanxuan.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class QRCodeUtil {

    /**
     * 创建二维码
     *
     * @param content 二维码内容
     * @param width   二维码宽度
     * @param height  二维码高度
     * @return 二维码
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height) {
        // The hints are passed as strings. ZXing reads "H" as its highest error-correction level,
        // which tolerates about 30% damage, and "2" as the quiet-zone width in modules.
        return createQRCodeBitmap(content, width, height,
                "UTF-8", "H", "2", Color.BLACK, Color.WHITE);
    }

    /**
     * 创建二维码
     * @param content        二维码内容
     * @param width          二维码宽度
     * @param height         二维码高度
     * @param characterSet   字符集编码
     * @param errorCorrection  容错级别
     * @param margin          空白边距
     * @param colorBlack      黑点颜色
     * @param colorWhite      白点颜色
     * @return 二维码
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height,
                                            String characterSet, String errorCorrection,
                                            String margin, int colorBlack, int colorWhite) {
        // 字符串内容判空
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        // 宽和高>=0
        if (width < 0 || height < 0) {
            return null;
        }
        // Only WriterException is caught here. Other runtime failures from encoding or from bitmap
        // creation propagate to the caller.
        try {
            /** 1.设置二维码相关配置 */
            Hashtable<EncodeHintType, String> hints = new Hashtable<>();
            // 字符转码格式设置
            if (!TextUtils.isEmpty(characterSet)) {
                // A null or empty hint string is left out of the table, so ZXing falls back to its
                // own default for that setting; the same holds for the two checks below.
                hints.put(EncodeHintType.CHARACTER_SET, characterSet);
            }
            // 容错级别设置
            if (!TextUtils.isEmpty(errorCorrection)) {
                hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrection);
            }
            // 空白边距设置
            if (!TextUtils.isEmpty(margin)) {
                hints.put(EncodeHintType.MARGIN, margin);
            }
            /** 2.将配置参数传入到QRCodeWriter的encode方法生成BitMatrix(位矩阵)对象 */
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            /** 3.创建像素数组,并根据BitMatrix(位矩阵)对象为数组元素赋颜色值 */
            int[] pixels = new int[width * height];
            // The loops cover the requested width and height rather than the matrix dimensions.
            // Each colour is written row-major at index y*width+x.
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // bitMatrix.get(x,y)方法返回true是黑色色块，false是白色色块
                    if (bitMatrix.get(x, y)) {
                        pixels[y * width +x] = colorBlack;// 黑色色块像素设置
                    } else {
                        pixels[y * width + x] = colorWhite;// 白色色块像素设置
                    }
                }
            }
            /** 4.创建Bitmap对象,根据像素数组设置Bitmap每个像素点的颜色值,并返回Bitmap对象 */
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Offset 0 with a stride of width matches the row-major layout of pixels, so the whole
            // array fills the bitmap.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

}
