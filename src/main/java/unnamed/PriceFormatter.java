package unnamed;

import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;

/**
 * util.PriceCountUtils.getPrice (fen to yuan) under the names the newer screens call.
 */
public class PriceFormatter extends PriceCountUtils {

    public static String format(long price) {
        return getPrice(price);
    }

    public static String formatPrice(long price) {
        return getPrice(price);
    }

    public static String formatAmount(long price) {
        return getPrice(price);
    }

    public static String formatPriceCents(long price) {
        return getPrice(price);
    }

    public static String formatLong(long price) {
        return getPrice(price);
    }

    public static String formatPriceFromCents(long price) {
        return getPrice(price);
    }

    public static String formatMoney(long price) {
        return getPrice(price);
    }

    public static String formatLongPrice(long price) {
        return getPrice(price);
    }

    public static String formatDecimal(long price) {
        return getPrice(price);
    }

    public static String formatYuan(long price) {
        return getPrice(price);
    }

    public static String formatSkuPrice(long price) {
        return getPrice(price);
    }

    public static String formatSalePrice(long price) {
        return getPrice(price);
    }

    public static String formatPointsMoney(long price) {
        return getPrice(price);
    }

    public static String formatMinPrice(long price) {
        return getPrice(price);
    }

    public static String formatDeduction(long price) {
        return getPrice(price);
    }

    public static String formatCoupon(long price) {
        return getPrice(price);
    }
}
