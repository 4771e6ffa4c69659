package unnamed;

/**
 * Dates for the coupon lists (TimeFormatUtils): formatDotDate = yyyy.MM.dd.
 */
public class DateFormatter extends TimeFormatUtils {
}
