/*
 * Formats an amount in fen as yuan, with at most two decimals and no trailing zeros: 1999 gives
 * 19.99, 1990 gives 19.9, and 2000 gives 20.
 */
package com.lanlevan.xiaodangyanxuan.util;

import java.text.DecimalFormat;

public class PriceCountUtils {

    /**
     * 将金额格式化 分->元
     */
    public static String getPrice(int price) {
        DecimalFormat df = new DecimalFormat("#.##");
        return df.format(price / 100.0);
    }

    /**
     * 将金额格式化 分->元
     */
    public static String getPrice(long price) {
        DecimalFormat df = new DecimalFormat("#.##");
        return df.format(price / 100.0);
    }
}
