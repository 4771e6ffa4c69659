/*
 * Both operations walk the internal and external cache directories recursively. The size sums file
 * lengths, and clearing deletes children depth-first while keeping the two root folders.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * The app's cache (internal and external cache folders): its size as text, and clearing it.
 */
public class CacheUtils {

    public static String getCacheSize(Context context) {
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        // Units step by 1024, with two decimals in the US locale. For example, 1536 bytes gives
        // 1.50KB and 3145728 bytes gives 3.00MB.
        if (size < 1024) {
            return size + "B";
        }
        if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.2fKB", size / 1024.0);
        }
        return String.format(Locale.US, "%.2fMB", size / (1024.0 * 1024));
    }

    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null when a directory cannot be listed, so such a folder counts as
        // zero.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteContents(child);
                // A folder's contents are removed before the folder itself, because a directory
                // must be empty to delete. Delete results are ignored.
                child.delete();
            }
        }
    }
}
