/*
 * Flattens a bitmap's transparency onto a white background, and writes bitmaps as JPEG files into
 * the DCIM/Camera folder of external storage. removeTransparency passes every pixel through
 * flattenPixelOnWhite, which mixes each colour channel with white via blendChannel and returns an
 * opaque colour. saveToAlbum does not use the blending code and returns the saved path or null.
 */
package unnamed;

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

/**
 * 描述：处理 bitmap 透明背景
 */
public class ImageUtils {
    public ImageUtils() {
    }

    /**
     * 抹去 Bitmap 的透明度
     */
    public static Bitmap removeTransparency(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();

        // Pixels are filled row by row, so index y*width+x matches the row stride of width that
        // createBitmap reads; the source bitmap is left untouched and a new ARGB_8888 bitmap is
        // returned.
        int[] pixels = new int[width * height];
        int pixelIndex = 0;

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int color = bitmap.getPixel(x, y);
                pixels[pixelIndex++] = flattenPixelOnWhite(color);
            }
        }

        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * 按 alpha 比重与白色混合
     */
    public static int flattenPixelOnWhite(int color) {
        final int alpha = Color.alpha(color);
        final int r = Color.red(color);
        final int g = Color.green(color);
        final int b = Color.blue(color);
        // Color.rgb sets alpha to 255, so the returned colour is always fully opaque.
        return Color.rgb(blendChannel(r, alpha), blendChannel(g, alpha), blendChannel(b, alpha));
    }

    /**
     * 混合颜色通道
     */
    public static int blendChannel(int chan, int alpha) {
        // Computes (255 - alpha) + chan*alpha/255 with integer division: alpha 0 gives 255 (pure
        // white), alpha 255 gives chan, and chan 200 at alpha 128 gives 127 + 100 = 227.
        int sum = 255 - alpha; // blend with white
        sum += chan * alpha / 255;
        // For chan and alpha both within 0..255 the sum cannot pass 255, so the clamp only matters
        // for out-of-range input.
        return sum <= 255 ? sum : 255;
    }

    /**
     * 保存图片到相册，返回文件路径
     */
    public static String saveToAlbum(Context context, Bitmap bmp) {
        File appDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Environment.DIRECTORY_DCIM + "/Camera");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        // A random UUID file name keeps successive saves from overwriting each other.
        String rest = UUID.randomUUID().toString();
        String fileName = rest + ".jpg";
        FileOutputStream fos = null;
        File file = new File((Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Environment.DIRECTORY_DCIM + "/Camera" + "/") + fileName);
        String url = Environment.getExternalStorageDirectory().getPath() + "/" + Environment.DIRECTORY_DCIM + "/Camera" + "/" + fileName;
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            fos = new FileOutputStream(file);
            // Encodes as JPEG at quality 80 whatever the bitmap's own config.
            bmp.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
            //多媒体扫描
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
            Log.e("saveToLocal", "saveToLocal:" + url);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // The stream is closed on every path; a failure to close is only printed and does not
            // change what the method returns.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The path is returned only when the write succeeded; an IO failure returns null.
        return url;
    }
}
