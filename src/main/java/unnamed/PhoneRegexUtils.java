/*
 * isMobile needs exactly 11 digits, a leading 1 and a second digit from 3 to 9: 13812345678 passes
 * and 12812345678 fails. hidePhone keeps the first three and the last four characters. formatPhone
 * only turns null into an empty string.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Mainland mobile numbers: the check used before sending an SMS code, and the masked display form.
 */
public class PhoneRegexUtils {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobile(String phone) {
        return !TextUtils.isEmpty(phone) && MOBILE.matcher(phone).matches();
    }

    /**
     * 13812345678 -> 138****5678; anything that is not 11 characters long is shown as it is.
     */
    public static String hidePhone(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone == null ? "" : phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * The number as the address list shows it.
     */
    public static String formatPhone(String phone) {
        return phone == null ? "" : phone;
    }
}
