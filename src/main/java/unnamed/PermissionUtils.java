/*
 * Expands permission names: the alias STORAGE becomes the read and write external storage pair,
 * returned as the shared static array. Null gives an empty array, and any other name comes back
 * alone.
 */
package unnamed;

import android.annotation.SuppressLint;

@SuppressLint("InlinedApi")
public final class PermissionUtils {
    public static final String[] STORAGE_PERMISSIONS = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    public static String[] expandPermissions(String permission) {
        if (permission == null) {
            return new String[0];
        }
        return !permission.equals("STORAGE") ? new String[]{permission} : STORAGE_PERMISSIONS;
    }
}
