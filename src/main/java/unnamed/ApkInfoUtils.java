/*
 * Reads a text payload from the running app's own installed package file and returns it
 * Base64-decoded as a string. readApkConfig gets the file path from getSourceDir, reads the
 * content through readFileContent, strips quote and hash characters, and then decodes it. It
 * returns an empty string when there is no path, no content or a decode failure.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.File;

/**
 * 项目的工具类
 */

public final class ApkInfoUtils {

    public static String readApkConfig(Context context) {
        String sourceDir = getSourceDir(context);
        String readFileContent = TextUtils.isEmpty(sourceDir) ? null : readFileContent(new File(sourceDir));
        if (!TextUtils.isEmpty(readFileContent)) {
            // Quote and hash characters are removed first because neither belongs to the Base64
            // alphabet.
            readFileContent = readFileContent.replaceAll("\"", "").replaceAll("#", "");
        }
        // A failed decode, such as malformed Base64, gives an empty string, so callers never get
        // null from this method.
        try {
            return TextUtils.isEmpty(readFileContent) ?
                    "" : new String(Base64.decode(readFileContent.getBytes(), Base64.NO_WRAP));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getSourceDir(Context context) {
        // The path stays null when getApplicationInfo throws, and readApkConfig treats a null or
        // empty path as having no payload.
        String sourceDir = null;
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            if (applicationInfo == null) {
                return null;
            }
            sourceDir = applicationInfo.sourceDir;
        } catch (Exception e) {
            Log.d("异常", e.getMessage());
        }
        return sourceDir;
    }

    public static String readFileContent(File file) {
        return ApkPayloadReader.readContent(file, 1896449981);
    }
}
