/*
 * Downloads one image url on a new background thread, decodes it and saves it to the album through
 * ImageUtils.saveToAlbum. It then posts a short toast on the main thread telling whether a path
 * came back.
 */
package com.lanlevan.xiaodangyanxuan.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import unnamed.ImageUtils;

/**
 * Downloads an image (the web page's "download" call) and saves it to the gallery.
 */
public class DonwloadSaveImg {

    public static void donwloadImg(Context context, String url) {
        // Only the application context is captured by the thread, so a finished activity is not
        // held while the download runs.
        Context app = context.getApplicationContext();
        new Thread(() -> {
            String path = null;
            // try-with-resources closes the response, and with it the body stream, on success or
            // failure; no timeout other than the OkHttpClient defaults is set.
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                InputStream in = response.body().byteStream();
                // Decoding returns null for a body that is not an image, such as an error page,
                // and then nothing is saved.
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    path = ImageUtils.saveToAlbum(app, bitmap);
                }
            } catch (Exception e) {
                // Any failure, including a null body, leaves path null, so the failure toast is
                // shown.
                e.printStackTrace();
            }
            // A null path picks the failure text and any other value the saved text.
            String message = path == null ? "图片保存失败" : "图片已保存到相册";
            // The toast is posted to the main looper because this code runs on the download
            // thread.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(app, message, Toast.LENGTH_SHORT).show());
        }).start();
    }
}
