/*
 * Provides null-safe equality and hashing. On API 19 (KitKat) and later it calls
 * java.util.Objects, and on older Android versions, which lack that class, it uses equivalent
 * manual code.
 */
package unnamed;

import android.os.Build;

import java.util.Arrays;
import java.util.Objects;

/**
 * 安全的Objects类
 */
public class ObjectsHelper {

    public static boolean safeEquals(Object a, Object b) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return Objects.equals(a, b);
        } else {
            return (a == b) || (a != null && a.equals(b));
        }
    }

    public static int safeHash(Object...objects) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return Objects.hash(objects);
        } else {
            return Arrays.hashCode(objects);
        }
    }
}
