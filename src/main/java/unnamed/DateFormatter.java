package unnamed;

/**
 * Dates for the coupon lists (TimeFormatUtils): formatDate = yyyy.MM.dd.
 */
public class DateFormatter extends TimeFormatUtils {

    public static String formatDate(String stamp) {
        return formatDotDate(stamp);
    }
}
