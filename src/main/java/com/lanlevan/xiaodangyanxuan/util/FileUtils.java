/*
 * Small helpers: one turns a picked image Uri into a file path, the other closes streams quietly.
 */
package com.lanlevan.xiaodangyanxuan.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.Closeable;
import java.io.IOException;

/**
 * File paths and streams.
 */
public class FileUtils {

    /**
     * The file path of a picked image: a file Uri's path, or the MediaStore data column of a content Uri.
     */
    public static String getImagePath(Context context, Uri uri) {
        // A file Uri already holds the path, so no query is made.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        // Any other Uri is queried for the MediaStore data column only; a null cursor returns
        // null.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            // An empty cursor leaves path null.
            if (cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws if the provider does not return the data column.
                path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    /**
     * A null argument is ignored, and an IOException from close is printed and swallowed, so this
     * never throws for those cases.
     */
    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
