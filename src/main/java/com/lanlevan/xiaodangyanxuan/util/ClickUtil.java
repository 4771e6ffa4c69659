/*
 * Debounces clicks by keeping the time and id of the last accepted click in shared static state. A
 * call counts as a fast double click only when the id matches and fewer than diff milliseconds
 * have passed.
 */
package com.lanlevan.xiaodangyanxuan.util;

import android.os.SystemClock;

public class ClickUtil {
    private static long lastClickTime;
    private static int lastButtonId = -1;
    private static long DIFF = 1000;

    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(-1, DIFF);
    }

    public static boolean isFastDoubleClick(long diff) {
        return isFastDoubleClick(-1, diff);
    }

    public static boolean isFastDoubleClick(int buttonId) {
        return isFastDoubleClick(buttonId, DIFF);
    }

    public static boolean isFastDoubleClick(int buttonId, long diff) {
        boolean isFastDoubleClick = false;
        long currentTime = SystemClock.uptimeMillis();
        long timeD = currentTime - lastClickTime;
        // lastClickTime starts at 0, so the first call is always accepted. A rejected call does
        // not refresh the time: with diff 1000 and the same id, clicks at 5000 and 5600 give the
        // second as rejected, while a click at 6100 is accepted.
        if (lastButtonId == buttonId && lastClickTime > 0 && timeD < diff) {
            isFastDoubleClick = true;
        } else {
            lastClickTime = currentTime;
            lastButtonId = buttonId;
        }

        return isFastDoubleClick;
    }
}
