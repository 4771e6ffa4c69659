/*
 * Prepares bitmaps for display and upload. It crops a bitmap to fill an ImageView, applies the
 * EXIF rotation, decodes files with downsampling, compresses photos to JPEG in place, and scales
 * or crops bitmaps. createFitBitmap compares the bitmap's size with the view's and scales one axis
 * up if needed. It then cuts out a centered window of exactly the view's size. compressImage
 * chains getSmallBitmap (which uses calculateInSampleSize), getRotateAngle and setRotateAngle
 * before it writes the file.
 */
package com.lanlevan.xiaodangyanxuan.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Log;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    public static String TAG = "BitmapUtils";
    private static String PHOTO_FILE_NAME = "PMSManagerPhoto";

    //居中crop
    public static Bitmap createFitBitmap(ImageView iv, Bitmap bitmap) {
        Log.i(TAG,"createFitBitmap<---------------------");
        // The view must already be laid out, because getWidth and getHeight return 0 before
        // layout.
        int widthTarget = iv.getWidth();
        int heightTarget = iv.getHeight();
        int widthBitmap = bitmap.getWidth();
        int heightBitmap = bitmap.getHeight();
        Log.i(TAG, "widthTarget = " + widthTarget);
        Log.i(TAG, "heightTarget = " + heightTarget);
        Log.i(TAG, "widthBitmap = " + widthBitmap);
        Log.i(TAG, "heightBitmap = " + heightBitmap);
        Bitmap bitmapResult = null;
        // The bitmap covers the view in both axes, so a centered crop is enough.
        if (widthBitmap >= widthTarget && heightBitmap >= heightTarget) {
            bitmapResult = createLargeToSmallBitmap(widthBitmap, heightBitmap, widthTarget, heightTarget, bitmap);
        } else if (widthBitmap >= widthTarget && heightBitmap < heightTarget) {
            Bitmap large2BmpH = createLargeWidthToEqualHeightBitmap(widthBitmap, heightBitmap, widthTarget, heightTarget, bitmap);
            bitmapResult = createLargeToSmallBitmap(large2BmpH.getWidth(),large2BmpH.getHeight(),widthTarget, heightTarget, large2BmpH);
        } else if (widthBitmap < widthTarget && heightBitmap >= heightTarget) {
            Bitmap large2BmpW = createLargeHeightToEqualWidthBitmap(widthBitmap, heightBitmap, widthTarget, heightTarget, bitmap);
            bitmapResult = createLargeToSmallBitmap(large2BmpW.getWidth(),large2BmpW.getHeight(),widthTarget, heightTarget, large2BmpW);
        } else {
            Bitmap small2Bmp = createSmallToEqualBitmap(widthBitmap, heightBitmap, widthTarget, heightTarget, bitmap);
            bitmapResult = createFitBitmap(iv, small2Bmp);
        }
        Log.i(TAG,"createFitBitmap--------------------->");
        return bitmapResult;
    }

    private static Bitmap createLargeToSmallBitmap(int widthBitmap, int heightBitmap, int widthTarget, int heightTarget, Bitmap bitmap) {
        Log.i(TAG,"createLargeToSmallBitmap<---------------------");
        Log.i(TAG, "widthTarget = " + widthTarget);
        Log.i(TAG, "heightTarget = " + heightTarget);
        Log.i(TAG, "widthBitmap = " + widthBitmap);
        Log.i(TAG, "heightBitmap = " + heightBitmap);
        // Each offset is half the surplus, and integer division leaves an odd spare pixel on the
        // right or bottom. For example, 1000x800 into 400x600 gives leftX 300 and topY 100. The
        // bitmap must be at least the target size in both axes, which the callers above ensure.
        int topY = (heightBitmap - heightTarget) / 2;
        int leftX = (widthBitmap - widthTarget) / 2;
        Bitmap bitmapResult = Bitmap.createBitmap(bitmap, leftX, topY, widthTarget, heightTarget);
        Log.i(TAG,"createLargeToSmallBitmap--------------------->");
        return bitmapResult;
    }

    private static Bitmap createLargeWidthToEqualHeightBitmap(int widthBitmap, int heightBitmap, int widthTarget, int heightTarget, Bitmap bitmap) {
        Log.i(TAG,"createLargeWidthToEqualHeightBitmap<---------------------");
        Log.i(TAG, "widthTarget = " + widthTarget);
        Log.i(TAG, "heightTarget = " + heightTarget);
        Log.i(TAG, "widthBitmap = " + widthBitmap);
        Log.i(TAG, "heightBitmap = " + heightBitmap);
        // The width is scaled by the same factor as the height and truncated by the int cast. With
        // filter set to false, pixels are sampled without bilinear smoothing.
        Bitmap large2BmpH = Bitmap.createScaledBitmap(bitmap, (int) (widthBitmap * (heightTarget * 1.0 / heightBitmap)), heightTarget, false);
        Log.i(TAG,"createLargeWidthToEqualHeightBitmap--------------------->");
        return large2BmpH;
    }

    private static Bitmap createLargeHeightToEqualWidthBitmap(int widthBitmap, int heightBitmap, int widthTarget, int heightTarget, Bitmap bitmap) {
        Log.i(TAG,"createLargeHeightToEqualWidthBitmap<---------------------");
        Log.i(TAG, "widthTarget = " + widthTarget);
        Log.i(TAG, "heightTarget = " + heightTarget);
        Log.i(TAG, "widthBitmap = " + widthBitmap);
        Log.i(TAG, "heightBitmap = " + heightBitmap);
        Bitmap large2BmpW = Bitmap.createScaledBitmap(bitmap, widthTarget, (int) (heightBitmap * (widthTarget * 1.0 / widthBitmap)), false);
        Log.i(TAG,"createLargeHeightToEqualWidthBitmap--------------------->");
        return large2BmpW;
    }

    private static Bitmap createSmallToEqualBitmap(int widthBitmap, int heightBitmap, int widthTarget, int heightTarget, Bitmap bitmap) {
        Log.i(TAG,"createSmallToEqualBitmap<---------------------");
        Log.i(TAG, "widthTarget = " + widthTarget);
        Log.i(TAG, "heightTarget = " + heightTarget);
        Log.i(TAG, "widthBitmap = " + widthBitmap);
        Log.i(TAG, "heightBitmap = " + heightBitmap);
        double widthRatio = widthTarget * 1.0 / widthBitmap;
        double heightRatio = heightTarget * 1.0 / heightBitmap;
        // Both ratios exceed 1 here, so taking the smaller one brings one side exactly to the
        // target and leaves the other at or below it.
        double radio = Math.min(widthRatio, heightRatio);
        Bitmap small2Bmp = Bitmap.createScaledBitmap(bitmap, (int) (widthBitmap * radio), (int) (heightBitmap * radio), false);
        Log.i(TAG,"createSmallToEqualBitmap--------------------->");
        return small2Bmp;
    }

    /**
     * 旋转角度
     */
    public static int getRotateAngle(String path) {
        // Stays 0 when the file cannot be read (the IOException is caught), when the tag is
        // missing, or for any orientation other than the three pure rotations, including mirrored
        // ones.
        int angle = 0;
        try {
            ExifInterface exitInterface = new ExifInterface(path);
            int result = exitInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (result) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    angle = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    angle = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    angle = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return angle;
    }

    public static Bitmap setRotateAngle(int angle, Bitmap bitmap) {
        //rotate the bitmap
        if (bitmap != null) {
            Matrix m = new Matrix();
            m.postRotate(angle);
            // With filter set to true the rotated pixels are smoothed. For 90 and 270 degrees the
            // result has its width and height swapped.
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
        } else
            return bitmap;
    }

    /**
     * 图片压缩方法实现
     *
     * @param srcPath
     * @return
     */
    public static String compressImage(String srcPath) {
        // The destination is the source path itself, so the compressed JPEG (quality 50) replaces
        // the original file. A failed decode, or any exception, returns srcPath.
        String desPath = new File(srcPath).getPath();
        // Decoding through getSmallBitmap means the rewritten file is also downsampled, not just
        // re-encoded.
        Bitmap bitmap = getSmallBitmap(srcPath);
        if (bitmap == null) {
            return srcPath;
        }
        // The orientation is read from the original file before it is overwritten. The JPEG
        // written below carries no EXIF orientation, so the rotation has to be baked into the
        // pixels.
        int angle = getRotateAngle(srcPath);
        if (angle != 0) {
            //旋转方向不正确，需要调整
            bitmap = setRotateAngle(angle, bitmap);
        }

        File dstFile = new File(desPath);
        try {
            // The destination is the source file, so it normally exists and the parent directories
            // are created only when it does not.
            if (!dstFile.exists()) {
                File parentPath = dstFile.getParentFile();
                parentPath.mkdirs();
            }

            FileOutputStream out = new FileOutputStream(dstFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            return srcPath;
        }

        return dstFile.getPath();
    }

    /**
     * 根据路径获得突破并压缩返回bitmap用于显示
     *
     * @param filePath
     * @return
     */
    public static Bitmap getSmallBitmap(String filePath) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass only fills outWidth and outHeight and returns no bitmap, so the sample
        // size can be chosen without loading any pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        options.inSampleSize = calculateInSampleSize(options, 480, 800);
        options.inJustDecodeBounds = false;
        // Returns null if the file cannot be decoded, which compressImage checks for.
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * inSampleSize纵横比，缩放值1代表1/1，值4代表1/4
     *
     * @param options
     * @param reqWidth
     * @param reqHeight
     * @return
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Note that the variable width holds the image's height and height holds its width. The
        // height is therefore compared with reqHeight and the width with reqWidth.
        final int width = options.outHeight;
        final int height = options.outWidth;
        int inSampleSize = 1;

        if (width > reqHeight || height > reqWidth) {
            // For example, a 3000x4000 image against 480x800 gives ratios 4000/800 = 5 and
            // 3000/480 ≈ 6.25, which round to 6. The smaller value, 5, is used, and the decoder
            // may round it down to a power of two.
            final int widthRadio = Math.round((float) width / (float) reqHeight);
            final int heightRadio = Math.round((float) height / (float) reqWidth);

            // The smaller ratio is kept so the image stays near the requested size in at least one
            // axis. A ratio below 0.5 rounds to 0, which the decoder treats as 1.
            inSampleSize = widthRadio < heightRadio ? widthRadio : heightRadio;
        }
        return inSampleSize;
    }

    /**
     * Stretches the bitmap to exactly newWidth by newHeight without keeping its aspect ratio. A
     * null input gives null, and a zero-sized bitmap is returned unchanged.
     */
    public static Bitmap scaleBitmap(Bitmap origin, int newWidth, int newHeight) {
        if (origin == null) {
            return null;
        }
        int height = origin.getHeight();
        int width = origin.getWidth();
        if (width != 0 && height != 0) {
            Matrix matrix = new Matrix();
            matrix.postScale(((float) newWidth) / ((float) width), ((float) newHeight) / ((float) height));
            Log.d("getHeaderView", "scaleBitmap---------width:" +width);
            Log.d("getHeaderView", "scaleBitmap---------height:" +height);
            Log.d("getHeaderView", "scaleBitmap---------newWidth:" +newWidth);
            Log.d("getHeaderView", "scaleBitmap---------newHeight:" +newHeight);

            return Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false);
        }
        return origin;
    }

    public static Bitmap cropBitmapBottom(Bitmap bmp, int newHeight, boolean need_recycle) {
        Log.d("danxx", "cropBitmapBottom before h : " + bmp.getHeight());
        bmp.getHeight();
        // Keeps the top newHeight rows and drops the rest. newHeight must be between 1 and the
        // bitmap's height, or createBitmap throws.
        Bitmap retbmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), newHeight);
        Log.d("danxx", "cropBitmapBottom after h : " + retbmp.getHeight());
        if(need_recycle) {
            // createBitmap can return the source instance when the crop covers the whole bitmap,
            // so the source is recycled only when a new bitmap was produced.
            if ((bmp != null) && (!bmp.equals(retbmp)) && (!bmp.isRecycled())) {
                bmp.recycle();
            }
        }
        return retbmp;
    }

    /**
     * Scales the same way as scaleBitmap but without the null check or logging, so origin must not
     * be null.
     */
    public static Bitmap scaleTo(Bitmap origin, int newWidth, int newHeight) {
        int width = origin.getWidth();
        int height = origin.getHeight();
        if (width != 0 && height != 0) {
            Matrix matrix = new Matrix();
            matrix.postScale(((float) newWidth) / ((float) width), ((float) newHeight) / ((float) height));
            return Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false);
        }
        return origin;
    }
}
