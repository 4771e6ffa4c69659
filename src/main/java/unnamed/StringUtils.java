/*
 * isEmpty treats null and zero length as empty. calcHash uses the same multiply-by-31 sum as
 * String.hashCode, e.g. "ab" gives 97*31+98 = 3105, and throws on null.
 */
package unnamed;

import java.util.regex.Pattern;

public class StringUtils {
    static {
        Pattern.compile("([\t\r\n])+");
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() <= 0;
    }

    public static int calcHash(String str) {
        int length = str.length();
        int i = 0;
        if (length > 0) {
            for (char c : str.toCharArray()) {
                i = (i * 31) + c;
            }
        }
        return i;
    }
}
